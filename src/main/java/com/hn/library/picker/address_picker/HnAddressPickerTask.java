/*
 * Parses the region asset with Gson on a worker thread and copies the result into the provinces
 * list on the main thread; showAddressDialog does nothing until that list is filled. The dialog
 * builds three wheels whose adapters are fed from shared cities and counties lists: turning the
 * province wheel refills both, turning the city wheel refills the counties. Confirming stores the
 * chosen province and city in fields, writes the city name into the optional text view and passes
 * all three names to the listener.
 */
package com.hn.library.picker.address_picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hn.library.picker.wheel.WheelView;
import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the region list (provinces → cities → counties) from the app's assets in the background
 * and shows a bottom dialog with a wheel per level to pick an address. The last picked province
 * and city are kept for the next time the dialog opens.
 */
public class HnAddressPickerTask extends AsyncTask<Void, Void, ArrayList<Province>> {
    /** Asset with the region list: [{region_id, region_name, city: [{..., dict: [{...}]}]}]. */
    public static final String ADDRESS_ASSET = "address.json";

    public interface onPickedListener {
        void onPicked(String provinceName, String cityName, String districtName);
    }

    private final Activity activity;
    private final TextView addressView;
    private final ArrayList<Province> provinces = new ArrayList<>();
    private Province selectProvince;
    private City selectCity;

    public HnAddressPickerTask(Activity activity, TextView addressView) {
        this.activity = activity;
        this.addressView = addressView;
    }

    @Override
    protected ArrayList<Province> doInBackground(Void... voids) {
        // Any read or parse failure yields an empty list, which keeps the dialog from opening.
        try (InputStream in = activity.getAssets().open(ADDRESS_ASSET)) {
            ArrayList<Province> list = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<ArrayList<Province>>() {
                    }.getType());
            // Gson gives null for an empty asset, so an empty list is used instead.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Runs on the main thread, where showAddressDialog reads this list.
        provinces.clear();
        provinces.addAll(result);
    }

    public Province getSelectProvince() {
        return selectProvince;
    }

    public City getSelectCity() {
        return selectCity;
    }

    /**
     * Opens the picker on the given province and city (matched by name; the first ones when not
     * found). With hideCounty the county wheel is left out and the district name is "".
     */
    public void showAddressDialog(Province province, City city, County county, boolean hideCounty,
                                  final onPickedListener listener) {
        // Also covers calls made before loading ends, since provinces stays empty until then.
        if (activity.isFinishing() || provinces.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消");
        TextView ok = barButton("确定");
        View space = new View(activity);
        bar.addView(cancel);
        // The weighted empty view pushes cancel to the left edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        final WheelView provinceWheel = new WheelView(activity);
        final WheelView cityWheel = new WheelView(activity);
        // The county wheel is always built and kept in step, even when it is not added to the
        // layout.
        final WheelView countyWheel = new WheelView(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (!hideCounty) {
            wheels.addView(countyWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        // indexOfName gives -1 for a missing, empty or unmatched name, so max falls back to the
        // first province.
        int provinceIndex = Math.max(0, indexOfName(provinces, province == null ? null : province.getRegion_name()));
        provinceWheel.setVisibleItems(5);
        provinceWheel.setViewAdapter(new NameAdapter(names(provinces)));
        provinceWheel.setCurrentItem(provinceIndex);
        // Copied so the province's own list is not touched when the listeners below clear and
        // refill this one.
        final List<City> cities = new ArrayList<>(provinces.get(provinceIndex).getCity());
        int cityIndex = Math.max(0, indexOfName(cities, city == null ? null : city.getRegion_name()));
        cityWheel.setVisibleItems(5);
        cityWheel.setViewAdapter(new NameAdapter(names(cities)));
        cityWheel.setCurrentItem(cityIndex);
        final List<County> counties = new ArrayList<>();
        if (!cities.isEmpty()) {
            counties.addAll(cities.get(Math.min(cityIndex, cities.size() - 1)).getDict());
        }
        countyWheel.setVisibleItems(5);
        countyWheel.setViewAdapter(new NameAdapter(names(counties)));
        // The county is looked up only within the chosen city's counties; no match selects the
        // first.
        countyWheel.setCurrentItem(Math.max(0, indexOfName(counties, county == null ? null : county.getRegion_name())));

        // A new province resets the city and county wheels to their first items.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            cities.clear();
            cities.addAll(provinces.get(newValue).getCity());
            cityWheel.setViewAdapter(new NameAdapter(names(cities)));
            // If the city wheel was not at 0, this fires its listener, which fills the counties
            // for the first city; they are then rebuilt just below.
            cityWheel.setCurrentItem(0);
            counties.clear();
            if (!cities.isEmpty()) {
                counties.addAll(cities.get(0).getDict());
            }
            countyWheel.setViewAdapter(new NameAdapter(names(counties)));
            countyWheel.setCurrentItem(0);
        });
        cityWheel.addChangingListener((wheel, oldValue, newValue) -> {
            counties.clear();
            // An index outside the current city list leaves the county list empty.
            if (newValue < cities.size()) {
                counties.addAll(cities.get(newValue).getDict());
            }
            countyWheel.setViewAdapter(new NameAdapter(names(counties)));
            countyWheel.setCurrentItem(0);
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // Read from the wheels at confirm time; selectCity is null when the province has no
            // cities.
            selectProvince = provinces.get(provinceWheel.getCurrentItem());
            selectCity = cities.isEmpty() ? null : cities.get(Math.min(cityWheel.getCurrentItem(), cities.size() - 1));
            // With hideCounty the district is always empty, though the hidden county wheel still
            // tracks a selection.
            String districtName = hideCounty || counties.isEmpty() ? ""
                    : counties.get(Math.min(countyWheel.getCurrentItem(), counties.size() - 1)).getRegion_name();
            String cityName = selectCity == null ? "" : selectCity.getRegion_name();
            if (addressView != null) {
                // Only the city name is written to the text view.
                addressView.setText(cityName);
            }
            if (listener != null) {
                listener.onPicked(selectProvince.getRegion_name(), cityName, districtName);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the dialog to the bottom of the screen at full width and content height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#333333"));
        // 14 dp converted to px, truncated.
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            // Other objects fall back to String.valueOf, and null names become empty labels.
            String name = o instanceof Province ? ((Province) o).getRegion_name()
                    : o instanceof City ? ((City) o).getRegion_name()
                    : o instanceof County ? ((County) o).getRegion_name() : String.valueOf(o);
            out.add(name == null ? "" : name);
        }
        return out;
    }

    private static int indexOfName(List<?> items, String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        // Uses equals, so the match is exact and case-sensitive, and the first equal name wins.
        return names(items).indexOf(name);
    }

    private class NameAdapter extends AbstractWheelTextAdapter {
        /**
         * A snapshot of names; the dialog creates a new adapter each time the list behind a wheel
         * changes.
         */
        private final List<String> items;

        NameAdapter(List<String> items) {
            super(activity);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return items.get(index);
        }
    }
}
