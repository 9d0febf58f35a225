/*
 * ListView adapter over GlobalClass.videoTitles, with one row per title and the position itself as
 * the id. getView reuses recycled rows through a ViewHolder stored in the view's tag, then rebinds
 * the title and two click listeners on every call. Tapping the title opens SampleActivity with the
 * position as a string extra and increments the global click counter. Tapping the icon opens a
 * plain-text share chooser, but only when the network check passes and at least one second has
 * passed since the last share from this adapter.
 */
package com.eltaza.kidsurduqaida.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Activites.SampleActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;

public class VideoListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the elapsedRealtime time, in milliseconds, of the last share started; all rows of this
     * adapter share it.
     */
    public long lastShareTime = 0;

    public VideoListAdapter(Context context) {
        super();

        this.context = context;
    }

    public boolean isNetworkAvailable() {

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        // No active network gives false; a connected network also has to be reported as available
        // to give true.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    public int getCount() {
        return GlobalClass.videoTitles.length;
    }

    public Object getItem(int position) {
        return GlobalClass.videoTitles[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row inflates its layout and looks up its child views once; a recycled row gets its
        // holder back from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.textView1);
            holder.icon = (ImageView) convertView.findViewById(R.id.imageView1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The title and both listeners are set on every call, because a recycled row may last have
        // shown another position.
        holder.title.setText(GlobalClass.videoTitles[position]);
        convertView.setBackgroundColor(Color.parseColor("#FEFFFF"));
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalClass.clickCount++;
                Intent intent = new Intent(context, SampleActivity.class);
                // This uses the same "pos" string extra as the notification path, so
                // SampleActivity receives the index the same way from either entry point.
                intent.putExtra("pos", "" + position);
                context.startActivity(intent);
            }
        });

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    try {

                        // Taps less than 1000 ms after the previous share are ignored. For
                        // example, with the last share at 5000 a tap at 5600 gives 600 and
                        // returns, while a tap at 6000 goes ahead and records 6000.
                        if (SystemClock.elapsedRealtime() - lastShareTime < 1000) {
                            return;
                        }

                        lastShareTime = SystemClock.elapsedRealtime();
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids Urdu Qaida");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "I just found this beautiful App \"Kids Urdu Qaida \" on Play Store - Download Free Now\n https://play.google.com/store/apps/details?id=com.example.kidsurduqaida");
                        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        // If GlobalClass.adapter or startActivity throws, control ends in the
                        // catch, which shows the same connectivity toast as the offline branch.
                        GlobalClass.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });


        return convertView;
    }

    private class ViewHolder {
        TextView title;
        ImageView icon;
    }


}
