/*
 * RecyclerView adapter that shows a replaceable list of PaymentTypeItem rows, each inflated from
 * one layout and bound by PaymentTypeViewHolder.
 */
package com.quavalor.booking.payment.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeItem;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<PaymentTypeItem> viewModels = Collections.emptyList();

    @Inject
    public PaymentTypeAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_payment_type, viewGroup, false);
        return new PaymentTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PaymentTypeItem viewModel = viewModels.get(position);
        ((PaymentTypeViewHolder) viewHolder).bindPaymentType(viewModel);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; a null list would make
     * getItemCount throw.
     */
    void setItems(List<PaymentTypeItem> paymentTypeItems) {
        viewModels = paymentTypeItems;
        notifyDataSetChanged();
    }
}
