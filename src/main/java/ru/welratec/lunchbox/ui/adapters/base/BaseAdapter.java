/*
 * Backs a RecyclerView with a list, handing each item to the delegates manager for view type,
 * creation and binding.
 */
package ru.welratec.lunchbox.ui.adapters.base;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

/**
 * Adapter whose delegates each receive a single element of data. The manager is raw because
 * subclasses register delegates typed on Any and on IListItem side by side.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Subclasses add their delegates here from their constructors.
    protected final AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();
    private List<T> data;

    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(data.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(data.get(position), position, holder);
    }

    @Override
    public int getItemCount() {
        // The count is read from the current list, so the positions RecyclerView asks about fall
        // within it.
        return data.size();
    }
}
