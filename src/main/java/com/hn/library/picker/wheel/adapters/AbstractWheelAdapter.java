/*
 * Base for wheel adapters that holds the registered DataSetObserver list; subclasses call the two
 * notify methods to tell every registered observer that their data changed or became invalid.
 */
package com.hn.library.picker.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data observers of a wheel adapter.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        // Iterates over a copy, so an observer may unregister itself inside onChanged or
        // onInvalidated without breaking the loop.
        for (DataSetObserver o : new ArrayList<>(observers)) {
            o.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver o : new ArrayList<>(observers)) {
            o.onInvalidated();
        }
    }
}
