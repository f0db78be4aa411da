/*
 * Binds a RecyclerView list of other wallpaper apps, where each row shows a label and an icon from
 * the arrays passed in. Tapping a row creates a MarketLinkClickListener for that position, which
 * looks up the same index in packageNames and opens the store page through getContext.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavel.live.wallpwper.weedwallpaper.R;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder>
{
    public Context context;
    public int[] icons;
    public String[] labels;
    /**
     * Indexed by row position alongside labels and icons, so it must list apps in the same order
     * and hold at least as many entries as labels.
     */
    public String[] packageNames={
        "com.example.wallpapers.easterbunnylivewallpaperhd",
        "com.example.wallpapers.shinydiamondslivewallpaper",
        "com.example.wallpapers.pinkroseslivewallpaper",
        "com.example.wallpapers.snowlivewallpaperhd",
        "com.example.wallpapers.fairytalelivewallpaperhd",
        "com.example.wallpapers.rastaweedlivewallpaper",
        "com.example.wallpapers.animegirlwallpaperhd",
        "com.example.wallpapers.kittenslivewallpapershd",
        "com.example.wallpapers.animewallpapersfreehd",
        "com.example.wallpapers.cutesnowmanlivewallpaperhd"};

    public AppListAdapter(Context context, String[] labels, int[] icons) {
    	this.context=context;
    	this.icons=icons;
        this.labels=labels;
    }

    /**
     * Static accessor that MarketLinkClickListener uses to reach the context it launches store
     * intents from.
     */
    public static Context getContext(AppListAdapter adapter) {
        return adapter.context;
    }

    public class AppViewHolder extends RecyclerView.ViewHolder
    {
		public AppViewHolder(View itemView)
		{
			super(itemView);
			nameView= itemView.findViewById(R.id.appname);
			titleView= itemView.findViewById(R.id.title);
			iconView=itemView.findViewById(R.id.image);
			rowLayout=itemView.findViewById(R.id.linelay);
		}
		public TextView nameView,titleView;
        public ImageView iconView;
        public LinearLayout rowLayout;
	}
	@Override
	public int getItemCount() {
		// The row count follows labels alone, so icons must be at least as long.
		return labels.length;
	}
	@Override
	public void onBindViewHolder(AppViewHolder holder, int position) {
		holder.nameView.setText(labels[position]);
		holder.iconView.setImageResource(icons[position]);
        // A new listener per bind captures the current position, so a recycled row opens the app
        // it now shows.
        holder.rowLayout.setOnClickListener(new MarketLinkClickListener(this, position));
	}
	@Override
	public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
   	    // Inflating with attachToRoot false lets RecyclerView add the row itself while still
   	    // applying the parent's layout params.
   	    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayout,parent,false);
        return new AppViewHolder(view);
	}
}
