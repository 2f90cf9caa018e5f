/*
 * Turns a list of RowItem entries into rows that show each entry's title and a remotely loaded
 * image. Rows are inflated once, then recycled through a ViewHolder kept in the view tag. Each
 * bind sets the title, loads the image with Picasso into the held ImageView, and restarts two
 * animations.
 */
package com.lanrelix.blood.pressure;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemAdapter extends ArrayAdapter {
	
	List<RowItem> items;
	Context context;
	

    /**
     * Returns the same RowItem as getItemAt, so code using the base adapter API gets the typed
     * list entry.
     */
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }


	
	public ItemAdapter(Context context,  List<RowItem> items)
	{
		// The zero resource id is passed because getView inflates its own layout and never uses
		// the base class's default row.
		super(context, 0 , items);
         this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
		
	}

    public RowItem getItemAt(int position)
    {
        return items.get(position);
    }
    private LayoutInflater inflater;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

       ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // lookups are cached once in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            View v = inflater.inflate(R.layout.first_row, parent, false);
            holder = ViewHolder.create((LinearLayout) v);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RowItem currItem = getItemAt(position);
        holder.name.setText(currItem.getTitle());
        // The launcher icon is both the placeholder and the error image, so an entry whose image
        // URL is missing or cannot be loaded still shows an icon.
        Picasso.with(context).load(currItem.getImageUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(holder.image);
        // Both animations are loaded and started on every bind, so a recycled row replays them
        // each time it comes into view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.walk);
        holder.name.startAnimation(animation);
        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.fade);
        holder.image.startAnimation(animation2);
        return holder.root;

    }
    private static class ViewHolder {
        public final LinearLayout root;
        public final ImageView image;
        public final TextView name;
        CardView card;

        private ViewHolder(LinearLayout root, ImageView image, TextView name, CardView card) {
            this.root = root;
            this.image = image;
            this.name = name;
            this.card = card;
        }

        /**
         * Finds the image, name and card views once per inflated row; getView then reuses these
         * references instead of searching again.
         */
        public static ViewHolder create(LinearLayout rootView) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
            TextView nameTextView = (TextView) rootView.findViewById(R.id.textViewName);
            CardView card = (CardView) rootView.findViewById(R.id.cardView);
            return new ViewHolder(rootView, imageView, nameTextView, card);

        }


    }
}
