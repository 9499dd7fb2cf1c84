/*
 * RecyclerView row that shows a single payment card logo. ButterKnife fills the logo ImageView in
 * the constructor, before any bind call.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.payment_type_logo) ImageView paymentTypeLogo;

    public PaymentTypeViewHolder(View itemView) {
        super(itemView);
        // bindPaymentType depends on this having run; without it paymentTypeLogo stays null.
        ButterKnife.bind(this, itemView);
    }

    public void bindPaymentType(PaymentTypeItem paymentType) {
        paymentTypeLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), paymentType.getPaymentCardLogo()));
    }
}
