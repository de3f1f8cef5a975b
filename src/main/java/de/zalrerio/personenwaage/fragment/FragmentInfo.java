/*
 * Shows an info screen with three titled lists, each filled from a string array resource in the
 * app's language, plus a button that navigates back up. onCreateView looks up every required view,
 * fails with the missing view's ID if one is absent, builds the binding and then fills each list
 * through LabelAdapter. setListViewHeight then sizes each ListView to the summed height of its
 * items, so every list shows all of its lines at full length. The first topic is hidden when its
 * array holds no text.
 */
package de.zalrerio.personenwaage.fragment;

import binding.FragmentInfoBinding;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.zalrerio.personenwaage.R;

import org.jetbrains.annotations.NotNull;

import androidx.appcompat.app.AppCompatActivity;
import ui.LabelAdapter;

import views.ViewFinder;

import androidx.navigation.ActivityKt;

public final class FragmentInfo extends Fragment implements View.OnClickListener {

    public final String TAG = "FragmentInfo";

    public AppCompatActivity activity;
    public AppCompatActivity context;

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public FragmentInfoBinding binding;

    /**
     * These copies of the binding's lists and titles are not cleared in onDestroyView, unlike
     * binding.
     */
    public ListView listView0, listView1, listView2;
    public TextView textView0, textView1, textView2;

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        activity = requireActivity();
        this.context = (AppCompatActivity) context;

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.d(TAG, "onCreateView: ");

        // Layout aufbauen und die benötigten Views suchen
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // id of the first required view that is missing
        int missingId;
        // In this labeled block, each missing view breaks out to the throw below with missingId
        // naming the view that failed; only when every view is found does the block build the
        // binding and return.
        lookup:
        {
            missingId = R.id.button_info;
            Button button = (Button) ViewFinder.findChildViewById(view, R.id.button_info);
            if (button == null) break lookup;
            missingId = R.id.divider1;
            View childView1 = ViewFinder.findChildViewById(view, R.id.divider1);
            if (childView1 == null) break lookup;
            missingId = R.id.divider2;
            View childView2 = ViewFinder.findChildViewById(view, R.id.divider2);
            if (childView2 == null) break lookup;
            missingId = R.id.divider4;
            View childView3 = ViewFinder.findChildViewById(view, R.id.divider4);
            if (childView3 == null) break lookup;
            missingId = R.id.infoList0;
            ListView list0 = (ListView) ViewFinder.findChildViewById(view, R.id.infoList0);
            if (list0 == null) break lookup;
            missingId = R.id.infoList1;
            ListView list1 = (ListView) ViewFinder.findChildViewById(view, R.id.infoList1);
            if (list1 == null) break lookup;
            missingId = R.id.infoList2;
            ListView list2 = (ListView) ViewFinder.findChildViewById(view, R.id.infoList2);
            if (list2 == null) break lookup;
            missingId = R.id.textHead;
            // textHead is only checked for presence and is not passed to the binding.
            if (ViewFinder.findChildViewById(view, R.id.textHead) == null) break lookup;
            missingId = R.id.textTitle0;
            TextView title0 = (TextView) ViewFinder.findChildViewById(view, R.id.textTitle0);
            if (title0 == null) break lookup;
            missingId = R.id.textTitle1;
            TextView title1 = (TextView) ViewFinder.findChildViewById(view, R.id.textTitle1);
            if (title1 == null) break lookup;
            missingId = R.id.textTitle2;
            TextView title2 = (TextView) ViewFinder.findChildViewById(view, R.id.textTitle2);
            if (title2 == null) break lookup;

            binding = new FragmentInfoBinding((ConstraintLayout) view, button, childView1, childView2, childView3,
                    list0, list1, list2, title0, title1, title2);

            // define variables for the three TextViews and the three ListViews to add the content dynamically (string,array) in the app's language
            textView2 = title2; textView1 = title1; textView0 = binding.textView0;
            listView2 = binding.listView2; listView1 = binding.listView1; listView0 = binding.listView0;

            textView2.setText(getString(R.string.info_title2));
            // transfer strings-array into List<String>
            String[] infoNotes2 = getResources().getStringArray(R.array.info_lines2);
            // transfer into Adapter
            listView2.setAdapter(new LabelAdapter(context, infoNotes2));

            // Must run after setAdapter, since setListViewHeight measures the item views that the
            // adapter produces.
            setListViewHeight(listView2);

            textView1.setText(getString(R.string.info_title1));
            String[] infoNotes1 = getResources().getStringArray(R.array.info_lines1);
            listView1.setAdapter(new LabelAdapter(context, infoNotes1));
            setListViewHeight(listView1);

            textView0.setText(getString(R.string.info_title0));
            String[] infoNotes0 = getResources().getStringArray(R.array.info_lines0);
            listView0.setAdapter(new LabelAdapter(context, infoNotes0));
            setListViewHeight(listView0);

            // hide the first topic when no content is available
            if (infoNotes0.length == 0 || infoNotes0.length == 1 && infoNotes0[0].isEmpty()) {

                textView0.setVisibility(View.GONE);
                listView0.setVisibility(View.GONE);

            }

            // Button
            binding.button.setOnClickListener(this);

            return binding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public void onClick(View v) {
        // Only the info button navigates; navigateUp on the controller of nav_host_fragment
        // returns to the previous destination.
        if (v.getId() == R.id.button_info) {
            ActivityKt.findNavController(activity, R.id.nav_host_fragment).navigateUp();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // method setTotalHeightListView
    public void setListViewHeight(ListView listView) {

        // Sizes listView so that every item shows without scrolling: each item view is built and
        // measured, and the list's height becomes their sum plus the dividers between them.
        Log.d(TAG, "setTotalHeightListView: ");

        Adapter adapter = listView.getAdapter();

        // determine widthOfArrangedListItem as (displayWidth - 2 * leftPadding) & percentual
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // get padding
        float leftPadding = getResources().getDimension(R.dimen.padding_24);
        int displayWidth = displayMetrics.widthPixels;
        // The ratio times displayWidth cancels out to displayWidth minus both paddings, up to
        // float rounding before the cast truncates: a display 1080 px wide with 72 px padding
        // gives about 936.
        int widthOfRuledItem = (int)((((float)displayWidth - (2 * leftPadding)) / (float)displayWidth) * (float)displayWidth);

        int totalHeightItems = 0;

        // apply measured values to every item of adapter
        int numItems = adapter.getCount();
        for (int i = 0; i < numItems; i++) {

            // Passing null as convertView asks the adapter for a new view rather than a recycled
            // one, so each measurement stands on its own.
            View item = adapter.getView(i, null, listView);
            // The width is capped at the padded width so that text wraps as it would on screen;
            // the height is UNSPECIFIED so that the item reports its full natural height.
            item.measure(View.MeasureSpec.makeMeasureSpec(widthOfRuledItem, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeightItems += item.getMeasuredHeight();

        }

        // set listview height
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider sits between each pair of items: three items of 40 px with a 2 px divider
        // give 120 + 2 × 2 = 124 px.
        params.height = (totalHeightItems + (listView.getDividerHeight() * (adapter.getCount() - 1)));
        listView.setLayoutParams(params);

        listView.requestLayout();

    }

}
