/*
 * Supplies one list row per entry of the static MainActivity.shortcutCategories, showing each
 * category's name in the activity's custom font. getView recycles views through the MainRowHolder
 * kept in the view tag. Each row gets an ItemClickListener of kind 1, which records the position
 * and category name in NavigationState and opens CategoryList.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belsaza.computershortcuts.MainActivity;
import com.belsaza.computershortcuts.R;

public final class MainListAdapter extends BaseAdapter {
    public final MainActivity activity;
    public MainRowHolder holder;
    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        return MainActivity.shortcutCategories.size();
    }

    @Override
    public final Object getItem(int position) {
        return MainActivity.shortcutCategories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_row, null);
            this.holder = new MainRowHolder();
            this.holder.nameText = view.findViewById(R.id.name);
            this.holder.nameText.setTypeface(activity.customFont);
        } else {
            this.holder = (MainRowHolder) view.getTag();
        }
        view.setTag(this.holder);
        this.holder.nameText.setText(MainActivity.shortcutCategories.get(position).name);
        this.holder.nameText.setTypeface(activity.customFont);
        // A fresh listener is needed on each bind because a recycled view may now show a different
        // position.
        view.setOnClickListener(new ItemClickListener(this, position, 1));
        return view;
    }

    public MainListAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.inflater = LayoutInflater.from(mainActivity);
    }
}
