/*
 * Builds one list row: a horizontal LinearLayout with an icon on the left and a one-line bold
 * label on the right. The constructor picks the row's background and icon from RecipeMenu tables
 * by position, and the two setters can swap the text or the icon afterwards.
 */
package com.belvetix.healthcareandfitness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconifiedTextView extends LinearLayout
{
	private  TextView mText;
	private  ImageView mIcon;

	public IconifiedTextView(Context context, String text,int position)
	{
		super(context);
		// position indexes both RecipeMenu.LIST_BACK and RecipeMenu.ICON, so it must be a valid
		// index in each array.
		setBackgroundResource(RecipeMenu.LIST_BACK[position]);
		setMinimumHeight(40);
		System.out.println("item = "+text);
		this.setOrientation(HORIZONTAL);
		mIcon = new ImageView(context);
		mIcon.setPadding(10, 5, 0, 0);
		mIcon.setImageResource(RecipeMenu.ICON[position]);
		
		addView(mIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		mText = new TextView(context);
		mText.setTextSize(17);
		mText.setMinWidth(320);
		mText.setTextColor(getResources().getColor(R.color.lst_txt_Clr));
		mText.setPadding(10, 5, 0, 0);
		mText.setTypeface(Typeface.DEFAULT_BOLD);
		mText.setText(text);
		mText.setLines(1);
		// The label is added second with FILL_PARENT, so it takes the space the icon leaves;
		// setLines(1) above keeps long text on a single line.
		addView(mText, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
	}

	public void setText(String words)
	{
		mText.setText(words);
	}

	public void setIcon(Bitmap bullet)
	{
		mIcon.setImageBitmap(bullet);
	}
}
