/*
 * Opens the store page for the app at a clicked AppListAdapter row, trying the market scheme first
 * and falling back to a web link.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketLinkClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public MarketLinkClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + adapter.packageNames[position]);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store in its own task instead of stacking it on this app's back
        // stack.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try
        {
            AppListAdapter.getContext(adapter).startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            AppListAdapter.getContext(adapter).startActivity(new Intent(Intent.ACTION_VIEW, 
            		Uri.parse("http://play.google.com/store/apps/details?id=" + adapter.packageNames[position])));
        }
    }
}
