/*
 * Backs MainActivity's ListView with its titles array. It makes one numbered row per title and
 * attaches a ChapterClickListener carrying that row's position.
 */
package knowledge.foodhelth.com;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class RuleListAdapter extends BaseAdapter {
    final MainActivity activity;

    public RuleListAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles.length;
    }

    @Override
    public Object getItem(int position) {
        return activity.titles[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; clicks use the position stored in ChapterClickListener, not this
        // id.
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A new row is inflated on every call, and convertView is not reused.
        View v = inflater.inflate(R.layout.row_item, null);
        TextView chapterName = v.findViewById(R.id.txtChapterName);
        // Rows are numbered from 1: position 0 with title "X" reads "1) X".
        chapterName.setText((position + 1) + ") " + activity.titles[position]);
        chapterName.setOnClickListener(new ChapterClickListener(this, position));
        return v;
    }

}
