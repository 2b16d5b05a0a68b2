package com.example.addonsforminecraft.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.addonsforminecraft.ui.ai.item_menu;

import java.util.ArrayList;

/**
 * Drawer menu rows: each item_menu's label and icon in the given layout, whose root is a TextView.
 */
public class MenuAdapter extends ArrayAdapter<item_menu> {

    public MenuAdapter(Context context, int layout, ArrayList<item_menu> items) {
        super(context, layout, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).tenItem);
        row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
        return row;
    }
}
