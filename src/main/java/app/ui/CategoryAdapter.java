/*
 * Supplies list rows for the selected shortcut category. getView reuses a recycled row when one is
 * given and fetches its CategoryRowHolder from the view tag; otherwise it inflates
 * list_row_categrory and builds a new holder. It then sets the entry's name in activity.customFont
 * and attaches an ItemClickListener of kind 0, which stores the position in
 * NavigationState.entryIndex and opens Output.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belsaza.computershortcuts.NavigationState;
import com.belsaza.computershortcuts.CategoryList;
import com.belsaza.computershortcuts.R;

import util.ShortcutStore;

/**
 * Lists the shortcuts of the category at index NavigationState.categoryIndex in
 * ShortcutStore.categories.
 */
public final class CategoryAdapter extends BaseAdapter {
    public final CategoryList activity;
    /**
     * Overwritten on each getView call, so it refers only to the row bound last, not to any
     * particular position.
     */
    public CategoryRowHolder holder;
    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        // NavigationState.categoryIndex must be a valid index, and it is read on every call, so
        // changing it changes the rows.
        return ShortcutStore.categories.get(NavigationState.categoryIndex).size();
    }

    @Override
    public final Object getItem(int position) {
        return ShortcutStore.categories.get(NavigationState.categoryIndex).get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.list_row_categrory, null);
            this.holder = new CategoryRowHolder();
            this.holder.nameText = view.findViewById(R.id.name);
            this.holder.nameText.setTypeface(activity.customFont);
        } else {
            this.holder = (CategoryRowHolder) view.getTag();
        }
        view.setTag(this.holder);
        this.holder.nameText.setText(ShortcutStore.categories.get(NavigationState.categoryIndex).get(position).name);
        this.holder.nameText.setTypeface(activity.customFont);
        // A new listener is made on each bind because a recycled view may now show a different
        // position.
        view.setOnClickListener(new ItemClickListener(this, position, 0));
        return view;
    }

    public CategoryAdapter(CategoryList categoryList) {
        this.activity = categoryList;
        this.inflater = LayoutInflater.from(categoryList);
    }

}
