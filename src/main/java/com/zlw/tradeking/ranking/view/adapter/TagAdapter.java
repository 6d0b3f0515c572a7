/*
 * Backs a tag grid with a mutable list of Tag objects, a selected position and a hidden position.
 * The list methods and the drag hooks change that state and then call notifyDataSetChanged so the
 * grid redraws. During a drag, setDragPosition hides the dragged cell, and swapItems moves a tag
 * to its drop position and notifies an optional OrderChangeListener.
 */
package com.zlw.tradeking.ranking.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.ranking.view.widget.TagSortable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds an ordered, reorderable list of tags for a grid; swapItems and setDragPosition support
 * drag-and-drop.
 */
public class TagAdapter extends BaseAdapter implements TagSortable {
    protected List<Tag> tags = new ArrayList<>();
    /**
     * Only stored here; subclasses such as EditableTagAdapter read it to highlight a cell. It
     * starts at 0.
     */
    protected int selectedPosition;
    protected OrderChangeListener listener;

    int hiddenPosition = -1; // position drawn invisible, -1 for none

    @Override
    public Object getItem(int i) {
        return getTagAt(i);
    }

    /**
     * The caller's list is kept by reference, so addTag, removeTag and swapItems change that same
     * list; a fixed-size or read-only list makes the first two fail.
     */
    public final void setTags(List<Tag> tags, int position) {
        this.tags = tags;
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public final List<Tag> getTags() {
        return tags;
    }

    public final void addTag(Tag tag) {
        tags.add(tag);
        this.notifyDataSetChanged();
    }

    public final void removeTag(int position) {
        tags.remove(position);
        this.notifyDataSetChanged();
    }

    public final void setOrderListener(OrderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    public final Tag getTagAt(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id changes whenever swapItems moves a tag.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating a fresh view per call, instead of reusing convertView, means the INVISIBLE
        // flag below never leaks onto another position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview_alter_tag, null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag_label);
        tvTag.setText(tags.get(position).label);

        if (position == hiddenPosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public final void swapItems(int startPosition, int endPosition) {
        // Moves the tag at startPosition to endPosition by adjacent swaps, shifting the tags in
        // between by one: [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D].
        Tag startItem = tags.get(startPosition);
        if (startPosition < endPosition) {
            for (int i = startPosition; i < endPosition; i++) {
                Collections.swap(tags, i, i + 1);
            }
        } else if (startPosition > endPosition) {
            for (int i = startPosition; i > endPosition; i--) {
                Collections.swap(tags, i, i - 1);
            }
        }
        // The listener runs on every call, even when start equals end, and receives no arguments;
        // the new order is read through getTags.
        if (listener != null) {
            listener.onOrderChanged();
        }
        // The swaps have already put startItem at endPosition, so this write leaves the list as it
        // is.
        tags.set(endPosition, startItem);
        this.notifyDataSetChanged();
    }

    @Override
    public final void setDragPosition(int position) {
        hiddenPosition = position;
        this.notifyDataSetChanged();
    }

    public interface OrderChangeListener {
        public void onOrderChanged();
    }
}
