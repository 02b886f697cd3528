/*
 * Handles the deposit group request started by DepositGroupActivity, switching that activity's
 * views between the list, the empty text and the shimmer placeholder. On a usable response it
 * configures the RecyclerView, builds a new adapter, stores it back in the activity and wires item
 * clicks to openPackage. openPackage starts DepositPackageActivity with the tapped group's
 * details. Every view access goes through the activity's static accessors.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.newsapp.R;
import com.ixlanor.newsapp.adapter.DepositGroupAdapter;
import com.ixlanor.newsapp.model.GroupModel;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DepositGroupCallback implements Callback<GroupModel> {

    /**
     * The activity whose views are updated. Retrofit's enqueue on Android delivers these callbacks
     * on the main thread, so touching views here is allowed.
     */
    final DepositGroupActivity activity;

    public DepositGroupCallback(DepositGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge that the adapter's click lambda uses to reach the private openPackage.
     */
    public static void onItemClick(DepositGroupCallback callback, View view, GroupModel.Data item, int pos) {
        callback.openPackage(view, item, pos);
    }

    /**
     * Only status 200 with a non-null list fills the list; any other status, a failed HTTP code
     * or a null body shows the empty text.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(@NonNull Call<GroupModel> call, @NonNull Response<GroupModel> response) {
        Log.d(DepositGroupActivity.getLogTag(), "response=" + response);

        // A non-2xx HTTP code is folded into a null model, so it takes the same path as a missing
        // body.
        GroupModel mainModel = response.isSuccessful() ? response.body() : null;

        if (mainModel != null && mainModel.getStatus() == 200) {
            List<GroupModel.Data> itemList = mainModel.getData();
            if (itemList != null) {
                DividerItemDecoration itemDecorator = new DividerItemDecoration(DepositGroupActivity.getRecyclerView(activity).getContext(), DividerItemDecoration.VERTICAL);
                // requireNonNull turns a missing divider drawable into a NullPointerException
                // here, rather than later inside the decoration.
                itemDecorator.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.item_divider)));
                DepositGroupActivity.getRecyclerView(activity).addItemDecoration(itemDecorator);
                DepositGroupActivity.getRecyclerView(activity).setHasFixedSize(true);
                DepositGroupActivity.getRecyclerView(activity).setLayoutManager(new LinearLayoutManager(activity));

                DepositGroupActivity.setAdapter(activity, new DepositGroupAdapter(activity, itemList));

                // A status 200 reply with zero items shows the empty text instead of an empty
                // list.
                if (DepositGroupActivity.getAdapter(activity).getItemCount() != 0) {
                    DepositGroupActivity.getAdapter(activity).notifyDataSetChanged();
                    DepositGroupActivity.getRecyclerView(activity).setAdapter(DepositGroupActivity.getAdapter(activity));
                    DepositGroupActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                    DepositGroupActivity.getContentTv(activity).setVisibility(View.GONE);

                    // Clicks are forwarded, with the tapped item and its position, to openPackage
                    // through onItemClick.
                    DepositGroupActivity.getAdapter(activity).setOnItemClickListener((view, item, pos) -> {
                        onItemClick(this, view, item, pos);
                    });
                } else {
                    DepositGroupActivity.getRecyclerView(activity).setVisibility(View.GONE);
                    DepositGroupActivity.getContentTv(activity).setVisibility(View.VISIBLE);
                }

                // The shimmer is stopped whether the list or the empty text ends up shown.
                DepositGroupActivity.getShimmerLayout(activity).setVisibility(View.GONE);
                DepositGroupActivity.getShimmerLayout(activity).stopShimmer();
            }
        } else {
            DepositGroupActivity.getRecyclerView(activity).setVisibility(View.GONE);
            DepositGroupActivity.getContentTv(activity).setVisibility(View.VISIBLE);
            DepositGroupActivity.getShimmerLayout(activity).setVisibility(View.GONE);
            DepositGroupActivity.getShimmerLayout(activity).stopShimmer();
        }
    }

    @Override
    public void onFailure(@NonNull Call<GroupModel> call, @NonNull Throwable t) {
        // Transport errors, such as no connection or a body that cannot be converted, land here,
        // and the views fall back to the empty text.
        DepositGroupActivity.getRecyclerView(activity).setVisibility(View.GONE);
        DepositGroupActivity.getContentTv(activity).setVisibility(View.VISIBLE);
        DepositGroupActivity.getShimmerLayout(activity).setVisibility(View.GONE);
        DepositGroupActivity.getShimmerLayout(activity).stopShimmer();
        Log.e(DepositGroupActivity.getLogTag(), "error: " + t.getMessage());
        // Concatenating with an empty string turns a null message into the text null.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the group's id, title, icon and long description under the keys that
     * DepositPackageActivity.initIntent reads back.
     */
    private void openPackage(View view, GroupModel.Data item, int pos) {
        Intent intent = new Intent(activity, DepositPackageActivity.class);
        intent.putExtra("ID", item.getId());
        intent.putExtra("NAME", item.getTitle());
        intent.putExtra("ICON", item.getIcon());
        intent.putExtra("NOTE", item.getLong_desc());
        activity.startActivity(intent);
    }
}
