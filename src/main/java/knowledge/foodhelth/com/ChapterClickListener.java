/*
 * Starts DetailsActivity when a list row is clicked, passing the row's title under the key
 * "tittle" and its position under "position".
 */
package knowledge.foodhelth.com;

import android.content.Intent;
import android.view.View;

class ChapterClickListener implements View.OnClickListener {

    final RuleListAdapter adapter;
    private final int position;

    ChapterClickListener(RuleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.activity.context, DetailsActivity.class);
        i.putExtra("tittle", adapter.activity.titles[position]);
        // The position is sent as a string, so position 3 becomes "3", because
        // DetailsActivity.loadRule compares string values.
        i.putExtra("position", Integer.toString(position));
        adapter.activity.startActivity(i);
    }

}
