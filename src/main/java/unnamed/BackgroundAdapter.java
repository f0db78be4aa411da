/*
 * Binds a RecyclerView grid of background choices: each cell shows a label and a thumbnail, plus a
 * check mark on the position saved under "position1" in the "mypref" preferences. Tapping a
 * thumbnail passes its position to WallpaperClickListener, which writes the choice through
 * WallpaperSettings.preferences and dismisses WallpaperSettings.backgroundDialog.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridavel.live.wallpwper.weedwallpaper.R;
import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.WallpaperViewHolder>
{
    public Activity activity;
    public int[] images;
    public SharedPreferences prefs;
    public String[] labels;
    /**
     * Thumbnails are indexed by position while labels sets the row count, so this needs at least
     * as many entries as labels.
     */
    public int[] thumbs ={
        R.drawable.thum1,
        R.drawable.thum2,
        R.drawable.thum3,
        R.drawable.thum4,
        R.drawable.thum5,
        R.drawable.thum6,
        R.drawable.thum7,
        R.drawable.thum8,
        R.drawable.thum9,
        R.drawable.thum10};

    public BackgroundAdapter(Activity activity, String[] labels, int[] images) {
    	this.activity=activity;
    	this.images=images;
        this.labels=labels;
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder
    {
		public WallpaperViewHolder(View itemView)
		{
			super(itemView);
			label= itemView.findViewById(R.id.grid_text);
			thumbView=itemView.findViewById(R.id.grid_image);
			checkView=itemView.findViewById(R.id.checkbox);
		}
		public TextView label;
        public ImageView thumbView;
        public ImageView checkView;
	}

	@Override
	public void onBindViewHolder(WallpaperViewHolder holder, int position) {
		holder.label.setText(labels[position]);
		holder.thumbView.setImageResource(thumbs[position]);
		// Each thumbnail is half the screen width less 20 pixels wide and 150 pixels taller than
		// that; at screenWidth 1080 this gives 520 by 670.
		holder.thumbView.setLayoutParams(new RelativeLayout.LayoutParams(WallpaperSettings.screenWidth/2- 20,WallpaperSettings.screenWidth/2- 20+150));
		holder.thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Preferences are reread on every bind, so rebinding after a new selection moves the check
        // mark; the default 0 marks the first cell when nothing has been saved.
        prefs = this.activity.getSharedPreferences("mypref",
                Activity.MODE_PRIVATE);
        int selected = prefs.getInt("position1", 0);
        // Hiding the mark first and showing it only on a match clears a mark left on a recycled
        // view.
        holder.checkView.setVisibility(View.GONE);
        if(position==selected)
        holder.checkView.setVisibility(View.VISIBLE);

        holder.thumbView.setOnClickListener(new WallpaperClickListener(this, position));
	}

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_single, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
	public int getItemCount() {
		return labels.length;
	}
}
