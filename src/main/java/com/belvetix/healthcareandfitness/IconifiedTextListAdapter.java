/*
 * Holds row views that callers build and add beforehand, and hands them to a ListView unchanged: a
 * row's item and its view are the same stored object, and a row's id is its position.
 */
package com.belvetix.healthcareandfitness;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are the added IconifiedTextViews, in the order they were added.
 */
public class IconifiedTextListAdapter extends BaseAdapter
{
	private List<IconifiedTextView> mItems = new ArrayList<IconifiedTextView>();

	public void addItem(IconifiedTextView it)
	{
		mItems.add(it);
	}

	public int getCount()
	{
		return mItems.size();
	}

	public Object getItem(int position)
	{
		return mItems.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * convertView is ignored, so each row keeps the view that was added for it.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return mItems.get(position);
	}
}
