package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.belsaza.computershortcuts.NavigationState;
import com.belsaza.computershortcuts.CategoryList;
import com.belsaza.computershortcuts.MainActivity;
import com.belsaza.computershortcuts.Output;

public final class ItemClickListener implements View.OnClickListener {
    public final int position, kind;

    public final BaseAdapter adapter;

    /**
     * kind 0 requires a CategoryAdapter and any other kind a MainListAdapter; the casts in onClick
     * fail otherwise.
     */
    public ItemClickListener(BaseAdapter baseAdapter, int position, int kind) {
        this.kind=kind;
        this.adapter = baseAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Intent intent = new Intent(categoryAdapter.activity, Output.class);
                // NavigationState.entryIndex is set before startActivity so it already holds this
                // row's position when Output starts.
                NavigationState.entryIndex = position;
                categoryAdapter.activity.startActivity(intent);
                return;
            default:
                MainListAdapter mainListAdapter = (MainListAdapter) adapter;
                Intent categoryIntent = new Intent(mainListAdapter.activity, CategoryList.class);
                // CategoryAdapter reads NavigationState.categoryIndex for its count and rows, so it
                // is set before CategoryList starts.
                NavigationState.categoryIndex = position;
                // position must be a valid index into MainActivity.shortcutCategories.
                NavigationState.categoryName = MainActivity.shortcutCategories.get(position).name;
                mainListAdapter.activity.startActivity(categoryIntent);
                return;

        }
    }
}
