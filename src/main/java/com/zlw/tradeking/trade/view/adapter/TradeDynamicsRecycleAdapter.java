/*
 * Renders a feed of trade events for one user as styled text rows. The constructor reads the
 * message formats, the direction and win/loss words, and two colors from resources once.
 * onBindViewHolder picks the open or close format, fills it, appends any experience text and
 * colors parts of the result. setUserInfo supplies the avatar and nickname shown on every row,
 * setData supplies the events, and both redraw all rows.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.news.ui.widget.CircleImageView;
import com.zlw.tradeking.trade.model.TradeDynamic;

import java.util.List;

public class TradeDynamicsRecycleAdapter extends RecyclerView.Adapter {
    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.head_img)
        CircleImageView headImg;
        @Bind(R.id.nickname_text)
        TextView nicknameText;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_dynamic_info)
        TextView tvDynamicInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    private final Picasso picasso;
    private List<TradeDynamic> items;

    /**
     * Filled with price, instrument id, direction word and volume, in that order; the close format
     * also takes the win/loss word and the profit, so the argument order in onBindViewHolder must
     * match the resource strings.
     */
    private String openFormat;
    private String closeFormat;
    private String longDirText;
    private String shortDirText;
    private String winText;
    private String lossText;

    /**
     * Used for the profit text: red when the trade won, green when it lost.
     */
    private int redColor;
    private int greenColor;
    /**
     * One user for the whole list, so every row shows the same avatar and nickname.
     */
    private UserInfo userInfo;

    public TradeDynamicsRecycleAdapter(Context context, Picasso picasso) {
        this.picasso = picasso;
        openFormat = context.getString(R.string.dynamic_info_open);
        closeFormat = context.getString(R.string.dynamic_info_close);
        longDirText = context.getString(R.string.dir_long);
        shortDirText = context.getString(R.string.dir_short);
        winText = context.getString(R.string.win);
        lossText = context.getString(R.string.loss);
        Resources resources = context.getResources();
        redColor = resources.getColor(R.color.red_color);
        greenColor = resources.getColor(R.color.green_color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trade_dynamic, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positon) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TradeDynamic item = items.get(positon);

        viewHolder.tvTime.setText(item.time);
        int co = item.coType;
        int dir = item.direction;
        String dirText;
        // For an opening trade, dir 0 reads as long. For a closing trade the mapping flips, for
        // example co 1 with dir 0 gives shortDirText.
        if (co == 0) {
            dirText = (dir == 0) ? longDirText : shortDirText;
        } else {
            dirText = (dir == 0) ? shortDirText : longDirText;
        }
        String chgText = item.win ? winText : lossText;
        String message;
        if (co == 0) {
            // Only the close format gets chgText and profit, because an opening trade has no
            // result yet.
            message = String.format(openFormat, item.price, item.instrumentId, dirText, item.volume);
        } else {
            message = String.format(closeFormat, item.price, item.instrumentId, dirText, item.volume, chgText, item.profit);
        }
        // Appended after formatting, so any percent signs in it are not treated as format
        // specifiers.
        String experience = item.experience;
        if (experience != null) {
            message += experience;
        }

        SpannableString span = new SpannableString(message);
        // The size span runs from 0 up to this index; 14 is in dip because the second argument of
        // AbsoluteSizeSpan is true.
        int endIndex = message.length() - 1;
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Finds the first place the instrument id occurs in the finished message and colors it
        // black. The search matches by text, not by where the format placed the argument.
        int start = message.indexOf(item.instrumentId, 0);
        int end = start + item.instrumentId.length();
        span.setSpan(
                new ForegroundColorSpan(Color.BLACK),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        if (co == 1) {
            // The search starts where the instrument id ends, so only text after it can match the
            // profit.
            start = message.indexOf(item.profit, end);
            end = start + item.profit.length();
            if (item.win) {
                span.setSpan(new ForegroundColorSpan(redColor),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(new ForegroundColorSpan(greenColor),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        viewHolder.tvDynamicInfo.setText(span);
        // Without user info, the avatar and nickname keep whatever the recycled row showed last.
        if (userInfo != null) {
            // The default head image shows until the avatar loads; the null callback means the
            // load result is not observed.
            picasso.load(String.format("https://www.avatars.example/api/avatar.asp?from=app&id=%s&size=normal", userInfo.uid))
                    .placeholder(R.drawable.default_head)
                    .into(viewHolder.headImg, null);
            viewHolder.nicknameText.setText(userInfo.nickName);
        }
    }

    /**
     * Redraws all rows because every row shows this user.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    public void setData(List<TradeDynamic> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
