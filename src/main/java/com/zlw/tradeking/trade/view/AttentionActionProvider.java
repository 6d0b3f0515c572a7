/*
 * Supplies an action-bar view that shows a follow control and switches it to a fixed label once
 * the followed flag is true. setFollowed may run before or after onCreateActionView: it updates
 * the text at once only if a view already exists, and otherwise onCreateActionView applies the
 * flag when it inflates. A click handler is attached only when the view is inflated while not
 * followed, and a later setFollowed(true) does not remove it.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.R;

public class AttentionActionProvider extends ActionProvider {

    private TextView attentionTextView;
    private boolean followed;
    private AttentionClickListener clickListener;
    private Context context;

    public void setFollowed(boolean followed) {
        this.followed = followed;

        // Only true changes the text, and false leaves whatever is already shown.
        if (attentionTextView != null && followed) {
            attentionTextView.setText("已关注");
        }
    }

    public void setAttentionClickListener(AttentionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AttentionActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Factory method to create ActionView each time it's needed by the framework
     * Creates layout from xml file and attaches an onClickListener to the item unless already followed
     */
    @Override
    public View onCreateActionView() {
        View view = LayoutInflater.from(context).inflate(R.layout.text_attention, null);
        attentionTextView = (TextView) view.findViewById(R.id.text);

        if (followed) {
            attentionTextView.setText("已关注");
        } else {
            // The listener is read at click time, so it may be set after inflation but must be set
            // before the first click.
            view.setOnClickListener(v -> {
                clickListener.onAttentionClick();
            });
        }

        return view;
    }

    public interface AttentionClickListener {
        void onAttentionClick();
    }
}
