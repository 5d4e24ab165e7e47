/*
 * Builds the rows of a RecyclerView that lists apps, each row a card made entirely in code, with
 * an icon filling the card and a title of up to two lines on a dark bar across its bottom. The
 * constructor records the screen height once, and onCreateViewHolder uses it to pick pixel sizes
 * for the card, icon and title bar. It stores those sizes in adapter fields that the ViewHolder
 * constructor then reads, so a holder must be built only right after those fields are set.
 * onBindViewHolder fills a holder from the Apps entry at its position and hands the icon to
 * Picasso with a placeholder.
 */
package com.callalix.ExitAppWall;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callalix.model.Apps;
import com.callalix.rest.urls.BitmapCreater;
import com.callalix.rest.urls.MyUrls;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExitAppWallAdapter extends RecyclerView.Adapter<ExitAppWallAdapter.ViewHolder> {
    private Activity c;
    List<Apps> appsList;
    private LayoutInflater inflater;
    String Appname;
    /**
     * Card most recently made by onCreateViewHolder; the ViewHolder constructor attaches its views
     * to this field, not to its itemView argument, and the two are the same card only because
     * onCreateViewHolder assigns cv just before building the holder.
     */
    CardView cv;
    /**
     * Layout parameters for the card, icon, bottom bar and title text. Each onCreateViewHolder
     * call replaces them with new objects, so rules added to them for one card never carry over to
     * another.
     */
    LinearLayout.LayoutParams paramsm;
    LinearLayout.LayoutParams paramsmImg;
    RelativeLayout.LayoutParams paramsmlRel;
    RelativeLayout.LayoutParams paramsmText;
    /**
     * Screen size in pixels, read once; height selects the size tier for both cards and text.
     */
    int width,height;
    /**
     * Holds the entry from the latest bind and is overwritten on every bind.
     */
    Apps currentApp;

    public ExitAppWallAdapter(Activity context, List<Apps> apps) {
        this.c = context;
        // Display.getSize gives the usable window area in pixels, which can be smaller than the
        // physical panel when system bars take space.
        Display display = c.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height=size.y;
        appsList = apps;

        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        cv = new CardView(c);//create card view here
        // Tiers by height in raw pixels: up to 900 gives a 200px card with 5px margins and a 50px
        // bar; 901 to 1280 gives 260, 8 and 60; 1281 to 1920 gives 380, 12 and 100; anything
        // taller gives 400, 12 and 100. For example, a reported height of 1794 lands in the third
        // tier, so card and icon are both 380px tall.
        if (height <= 900) {
            paramsm = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    200);
            paramsm.setMargins(5,5,5,5);
            paramsmImg=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    200);
            paramsmImg.setMargins(0,0,0,0);
            paramsmlRel=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,50);
            paramsmText=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

        }else if (height > 900 && height <= 1280) {
//For HD
            paramsm = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    260);
            paramsm.setMargins(8,8,8,8);
            paramsmlRel=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,60);
            paramsmImg=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    260);
            paramsmImg.setMargins(0,0,0,0);
            paramsmText=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else if (height > 1280 && height <= 1920) {
//For Full HD

            paramsm = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    380);
            paramsm.setMargins(12,12,12,12);
            paramsmlRel=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,100);
            paramsmImg=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    380);
            paramsmImg.setMargins(0,0,0,0);
            paramsmText=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            paramsm = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    400);
            paramsm.setMargins(12,12,12,12);
            paramsmlRel=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,100);
            paramsmImg=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    400);
            paramsmImg.setMargins(0,0,0,0);
            paramsmText=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        paramsm.gravity = Gravity.CENTER_VERTICAL;
        cv.setCardBackgroundColor(Color.parseColor("#D9212121"));
        cv.setClickable(true);
        cv.setFocusable(true);
        cv.setLayoutParams(paramsm);//set parameter for cardview here

        // This call must follow the assignments above, because the holder constructor reads cv,
        // paramsmImg, paramsmlRel and paramsmText.
        ViewHolder viewHolder = new ViewHolder(cv);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are read by index, and getItemCount keeps the RecyclerView from asking for
        // positions past the list size.
        currentApp = appsList.get(position);//fetch data of model class here

        holder.TV_Title.setText(currentApp.getAppName());
        holder.imageView.setTag(currentApp.getAppIcon());
        // All three views are tagged with the row position; for the icon, the later tag replaces
        // the icon reference stored just above, so its getTag returns the Integer position.
        holder.TV_Title.setTag(position);
        holder.linearLayout.setTag(position);
        holder.imageView.setTag(position);

        // A new placeholder is built on every bind from the bitmap BitmapCreater.images returns
        // for MyUrls.loading, and it shows until Picasso delivers the icon.
        Drawable d = new BitmapDrawable(c.getResources(), BitmapCreater.images(MyUrls.loading));//placeholder image
        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled holder
        // does not later show the previous row's icon.
        Picasso.with(c).load(currentApp.getAppIcon()).placeholder(d).into(holder.imageView);//load data of image
    }

    /*********************
     * View holder inner class
     *********************/
    class ViewHolder extends RecyclerView.ViewHolder {
        //your data fields
        TextView TV_Title;//TV
        /**
         * Field initializers run after super(itemView) returns and before the rest of the
         * constructor body, so this container already exists when the body configures it.
         */
        LinearLayout linearLayout=new LinearLayout(c);
        ImageView imageView;//imageView
        public ViewHolder(View itemView) {
            super(itemView);
            // The tree built here is card, then a vertical LinearLayout, then a RelativeLayout
            // holding the icon and a bottom bar that holds the title.
            LinearLayout.LayoutParams paramsml = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            paramsml.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(paramsml);


            RelativeLayout rl=new RelativeLayout(c);
            RelativeLayout.LayoutParams r1params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            r1params.addRule(RelativeLayout.RIGHT_OF);
            rl.setGravity(Gravity.CENTER_HORIZONTAL);
            rl.setLayoutParams(r1params);

            imageView=new ImageView(c);
            // These are the params from the latest onCreateViewHolder; their height equals the
            // card height, so the icon fills the card.
            paramsmImg.gravity=Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(paramsmImg);
            // FIT_XY stretches the icon to full width and tier height without keeping its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            rl.addView(imageView);


            RelativeLayout relativeLayout=new RelativeLayout(c);


            paramsmlRel.setMargins(0, 0, 0, 0);
            // Pinning the bar to the bottom of the same RelativeLayout as the icon makes it
            // overlay the icon's lower edge instead of sitting below it.
            paramsmlRel.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            relativeLayout.setBackgroundColor(Color.parseColor("#D9212121"));
            relativeLayout.setLayoutParams(paramsmlRel);

            TV_Title=new TextView(c);
            paramsmText.addRule(RelativeLayout.CENTER_VERTICAL);
            TV_Title.setGravity(Gravity.CENTER);
            TV_Title.setTextColor(Color.parseColor("#FFFFFF"));
            TV_Title.setTypeface(Typeface.SERIF, Typeface.BOLD);
            // The title wraps to at most two lines. TextView also applies the length filter in
            // setText, so a 45-character name is cut to its first 30 characters.
            TV_Title.setSingleLine(false);
            TV_Title.setMaxLines(2);
            int maxLength = 30;
            TV_Title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    maxLength)});
            TV_Title.setLayoutParams(paramsmText);
            // Text size uses its own thresholds, in scaled pixels: up to 800 gives 11, 801 to 1280
            // gives 12, and above 1280 gives 13. A height of 850 therefore pairs the smallest card
            // tier with size 12.
            if (height <= 800) {
                TV_Title.setTextSize(11);
            } else if (height > 800 && height <= 1280) {
                TV_Title.setTextSize(12);
            } else if (height > 1280) {
                TV_Title.setTextSize(13);
            }
            relativeLayout.addView(TV_Title);
            rl.addView(relativeLayout);
            linearLayout.addView(rl);
            // Attaches to the card in cv, which onCreateViewHolder set to this holder's itemView
            // just before the call.
            cv.addView(linearLayout);
        }


    }//end of view holder

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is ever requested for it.
        return (appsList == null) ? 0 : appsList.size();
    }
}
