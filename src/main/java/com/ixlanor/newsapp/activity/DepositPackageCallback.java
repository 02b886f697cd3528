/*
 * Handles the package list response for DepositPackageActivity. A usable reply fills a two-column
 * grid with a new adapter and wires clicks to openDetail. Every failure or empty case goes through
 * showEmpty, which hides the list and the shimmer and shows the empty text. openDetail starts
 * DepositActivity, combining the group details stored in the activity with the tapped package's
 * fields, and all view and state access goes through the activity's static accessors.
 */
package com.ixlanor.newsapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlanor.newsapp.adapter.DepositPackageAdapter;
import com.ixlanor.newsapp.model.PackageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DepositPackageCallback implements Callback<PackageModel> {

    /**
     * Activity whose views and stored group details this callback uses.
     */
    final DepositPackageActivity activity;

    public DepositPackageCallback(DepositPackageActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge that the adapter's click lambda uses to reach the private openDetail.
     */
    public static void onItemClick(DepositPackageCallback callback, View view, PackageModel.Data item, int pos) {
        callback.openDetail(view, item, pos);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResponse(@NonNull Call<PackageModel> call, @NonNull Response<PackageModel> response) {
        Log.d(DepositPackageActivity.getLogTag(), "response=" + response);

        // Non-2xx codes become a null model, so both they and a missing body end in showEmpty and
        // return early.
        PackageModel mainModel = response.isSuccessful() ? response.body() : null;
        if (mainModel == null) {
            showEmpty();
            return;
        }

        // A reply whose status field is not 200, or whose data list is null, also ends in
        // showEmpty.
        if (mainModel.getStatus() == 200) {
            List<PackageModel.Data> itemList = mainModel.getData();
            if (itemList != null) {
                // Packages are laid out two per row, so five items fill three rows, with one cell
                // empty in the last row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                DepositPackageActivity.getRecyclerView(activity).setLayoutManager(gridLayoutManager);

                DepositPackageActivity.setAdapter(activity, new DepositPackageAdapter(activity, itemList));
                // An empty list under status 200 shows the empty text, and the shimmer is still
                // stopped below.
                if (DepositPackageActivity.getAdapter(activity).getItemCount() != 0) {
                    DepositPackageActivity.getAdapter(activity).notifyDataSetChanged();
                    DepositPackageActivity.getRecyclerView(activity).setAdapter(DepositPackageActivity.getAdapter(activity));
                    DepositPackageActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                    DepositPackageActivity.getContentTv(activity).setVisibility(View.GONE);

                    // Set after the adapter is attached; each tap passes the item and its position
                    // to openDetail via onItemClick.
                    DepositPackageActivity.getAdapter(activity).setOnItemClickListener((view, item, pos) -> {
                        onItemClick(this, view, item, pos);
                    });
                } else {
                    DepositPackageActivity.getRecyclerView(activity).setVisibility(View.GONE);
                    DepositPackageActivity.getContentTv(activity).setVisibility(View.VISIBLE);
                }

                DepositPackageActivity.getShimmerLayout(activity).setVisibility(View.GONE);
                DepositPackageActivity.getShimmerLayout(activity).stopShimmer();
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    /**
     * Shared by the null-model, non-200, null-list and failure paths, so each of them leaves the
     * same screen: empty text shown, list hidden, shimmer stopped.
     */
    private void showEmpty() {
        DepositPackageActivity.getRecyclerView(activity).setVisibility(View.GONE);
        DepositPackageActivity.getContentTv(activity).setVisibility(View.VISIBLE);
        DepositPackageActivity.getShimmerLayout(activity).setVisibility(View.GONE);
        DepositPackageActivity.getShimmerLayout(activity).stopShimmer();
    }

    @Override
    public void onFailure(@NonNull Call<PackageModel> call, @NonNull Throwable t) {
        showEmpty();
        // The empty-string concatenation shows a null throwable message as the text null.
        Log.e(DepositPackageActivity.getLogTag(), "error: " + t.getMessage());
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Type 1 packages also pass a hint to the deposit screen
    private void openDetail(View view, PackageModel.Data item, int pos) {
        // Every branch opens DepositActivity with the group's NAME, ICON and NOTE from the
        // activity plus the package's ID, TYPE, VALUE, PRIZE and PRIZE_TYPE. The type 2 branch and
        // the fallback put identical extras, so a type of 3 is handled just like type 2.
        if (item.getType() == 1) {
            Intent intent = new Intent(activity, DepositActivity.class);
            intent.putExtra("NAME", DepositPackageActivity.getName(activity));
            intent.putExtra("ICON", DepositPackageActivity.getIcon(activity));
            intent.putExtra("NOTE", DepositPackageActivity.getNote(activity));
            // ID here is the package id, not the group id that the activity received.
            intent.putExtra("ID", item.getId());
            intent.putExtra("TYPE", item.getType());
            intent.putExtra("VALUE", item.getValue());
            intent.putExtra("PRIZE", item.getPrize());
            intent.putExtra("PRIZE_TYPE", item.getPrize_type());
            intent.putExtra("HINT", item.getHint());
            activity.startActivity(intent);
        } else if (item.getType() == 2) {
            Intent intent = new Intent(activity, DepositActivity.class);
            intent.putExtra("NAME", DepositPackageActivity.getName(activity));
            intent.putExtra("ICON", DepositPackageActivity.getIcon(activity));
            intent.putExtra("NOTE", DepositPackageActivity.getNote(activity));
            intent.putExtra("ID", item.getId());
            intent.putExtra("TYPE", item.getType());
            intent.putExtra("VALUE", item.getValue());
            intent.putExtra("PRIZE", item.getPrize());
            intent.putExtra("PRIZE_TYPE", item.getPrize_type());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DepositActivity.class);
            intent.putExtra("NAME", DepositPackageActivity.getName(activity));
            intent.putExtra("ICON", DepositPackageActivity.getIcon(activity));
            intent.putExtra("NOTE", DepositPackageActivity.getNote(activity));
            intent.putExtra("ID", item.getId());
            intent.putExtra("TYPE", item.getType());
            intent.putExtra("VALUE", item.getValue());
            intent.putExtra("PRIZE", item.getPrize());
            intent.putExtra("PRIZE_TYPE", item.getPrize_type());
            activity.startActivity(intent);
        }
    }
}
