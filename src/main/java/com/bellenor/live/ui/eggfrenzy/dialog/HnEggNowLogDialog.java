/*
 * Lists the gifts won in one hammering round in a centred dialog, with each row showing the gift
 * icon and "name xcount". newInstance copies the records into a serializable argument.
 * onCreateDialog reads that argument back into mData, which backs an inline RecyclerView adapter,
 * and shows the empty state when there are no records.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EggNowLogBinding;
import app.ui.binding.EggNowLogItemBinding;

import com.bellenor.live.R;
import com.bellenor.live.ui.eggfrenzy.model.HnEggHammerModel;
import com.hn.library.fresco.FrescoImageUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 本次砸蛋结果：列出这一轮砸出的礼物及数量
 */
public class HnEggNowLogDialog extends AppCompatDialogFragment {

    /**
     * Backing list for the adapter; it is refilled from the arguments on every onCreateDialog, so
     * a recreated dialog shows the same records.
     */
    private final List<HnEggHammerModel.EggHammerInfo.EggHammerRecord> mData = new ArrayList<>();

    public static HnEggNowLogDialog newInstance(List<HnEggHammerModel.EggHammerInfo.EggHammerRecord> gifts) {
        HnEggNowLogDialog dialog = new HnEggNowLogDialog();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable and List is only
        // an interface; later changes to the caller's list are not seen, and the records
        // themselves must be serializable for the Bundle to be saved.
        args.putSerializable("gifts", new ArrayList<>(gifts));
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<HnEggHammerModel.EggHammerInfo.EggHammerRecord> gifts =
                (List<HnEggHammerModel.EggHammerInfo.EggHammerRecord>) getArguments().getSerializable("gifts");
        // Cleared first so that a second onCreateDialog on the same instance does not duplicate
        // rows.
        mData.clear();
        // A missing argument leaves mData empty, which selects the empty status instead of the
        // list.
        if (gifts != null) {
            mData.addAll(gifts);
        }
        EggNowLogBinding binding = EggNowLogBinding.inflate(LayoutInflater.from(getActivity()));
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Status 1 when there are no records, otherwise 0.
        binding.loading.setStatus(mData.isEmpty() ? 1 : 0);
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecycler.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(EggNowLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                HnEggHammerModel.EggHammerInfo.EggHammerRecord record = mData.get(position);
                FrescoImageUtilsKt.loadImage(holder.binding.image, record.getGiftIcon());
                // A record named "Rose" with count 3 reads "Rose x3".
                holder.binding.nameAndNum.setText(record.getGiftName() + " x" + record.getCount());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        Dialog dialog = new Dialog(getActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85% of the screen, truncated: on a 1080-pixel display, 1080 * 0.85 = 918.0
        // gives 918 pixels, while the height stays as the style sets it.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the image and text directly; being static,
     * it holds no reference to the dialog.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final EggNowLogItemBinding binding;

        Holder(EggNowLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
