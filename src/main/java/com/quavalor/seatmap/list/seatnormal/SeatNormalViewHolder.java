/*
 * Draws one ordinary seat cell in a seat-map RecyclerView from a SeatNormalViewModel and reports
 * taps on free seats through OnSeatSelectionCallback. bindView must run before onClick or any
 * private helper, since they all read the stored view model and its zone. Occupied seats get the
 * occupied background, a not-available bassinet icon and an optional initial; free seats are
 * coloured by cabin class code and zone, with the bassinet icon, jyy icon and forward marker shown
 * or hidden to match. Every branch sets each icon's and the initial's visibility, so a recycled
 * holder keeps none from its previous seat.
 */
package com.quavalor.seatmap.list.seatnormal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.widgets.SeatBaseView;

public class SeatNormalViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.seat_normal_parent_layout) SeatBaseView parentLayout;
  @BindView(R.id.seatmap_list_seat_selected_passenger) TextView passengerInitial;
  @BindView(R.id.seatmap_list_seat_for_bassinet_image) ImageView bassinetImage;
  @BindView(R.id.seatmap_list_seat_for_jyy_image) ImageView jyyImage;
  @BindView(R.id.seatmap_list_seat_normal_forward) View seatNormalForwardLayout;
  private SeatNormalViewModel seatNormalViewModel;
  private OnSeatSelectionCallback callback;

  /**
   * The callback may be null, in which case onClick does nothing.
   */
  public SeatNormalViewHolder(final View itemView, final OnSeatSelectionCallback callback) {
    super(itemView);
    this.callback = callback;
    ButterKnife.bind(this, itemView);
  }

  public void bindView(final SeatNormalViewModel seatNormalViewModel) {
    this.seatNormalViewModel = seatNormalViewModel;

    if (seatNormalViewModel.isOccupied()) {
      bassinetImage.setImageResource(R.drawable.ic_bassinet_notavailable);
      parentLayout.setBackground(parentLayout.getContext().getDrawable(R.drawable.seat_occupied));
      bassinetImage.setVisibility(seatNormalViewModel.isBassinet() ? View.VISIBLE : View.GONE);
      seatNormalForwardLayout.setVisibility(View.GONE);
      checkJyySeatVisibility(seatNormalViewModel.isBassinet());

      // The initial is hidden when the model asks for that or when it is null or empty, since
      // TextUtils.isEmpty covers both.
      if (seatNormalViewModel.isHideInitialName() || TextUtils.isEmpty(seatNormalViewModel.getPassengerInitial())) {
        passengerInitial.setText("");
        passengerInitial.setVisibility(View.GONE);
      } else {
        passengerInitial.setVisibility(View.VISIBLE);
        passengerInitial.setTextColor(passengerInitial.getResources().getColor(R.color.body_black));
        passengerInitial.setText(seatNormalViewModel.getPassengerInitial());

        // With an initial shown, a bassinet seat loses its bassinet icon, and a non-bassinet seat
        // in zone X or E loses its jyy icon.
        if (seatNormalViewModel.isBassinet()) {
          bassinetImage.setVisibility(View.GONE);
        } else if (isJyyPremiumEconomyExtraLegRoomSeat() || isJyyPremiumEconomyStandardSeat()) {
          jyyImage.setVisibility(View.GONE);
        }
      }
    } else {
      bassinetImage.setImageResource(R.drawable.ic_bassinet);
      parentLayout.setBackground(null);
      bassinetImage.setVisibility(seatNormalViewModel.isBassinet() ? View.VISIBLE : View.GONE);
      seatNormalForwardLayout.setVisibility(View.GONE);

      // A switch on a String throws NullPointerException if the code is null; codes other than F,
      // J, S and Y set no colour and leave the forward marker hidden.
      switch (seatNormalViewModel.getCabinClassCode()) {
        case "F":
          setColor(R.color.seatmap_first_class_standard_seat);
          break;
        case "J":
          setColor(R.color.seatmap_business_standard_seat);
          break;
        case "S":
          setColor(R.color.seatmap_premium_economy_standard_seat);
          // For cabin S the forward marker shows only in zone L; getZone() must not be null here
          // or equals throws.
          seatNormalForwardLayout.setVisibility(seatNormalViewModel.getZone().equals("L") ? View.VISIBLE : View.GONE);
          break;
        case "Y":
          setColor(R.color.seatmap_economy_green);
          // Cabin Y uses zone F for the marker and is the only cabin that checks the jyy icon at
          // this point; the others get it from the initial check below.
          seatNormalForwardLayout.setVisibility(seatNormalViewModel.getZone().equals("F") ? View.VISIBLE : View.GONE);
          checkJyySeatVisibility(seatNormalViewModel.isBassinet());
          break;
      }

      // A free seat that carries an initial hides both icons; without one, the bassinet and jyy
      // icons are restored from the model.
      if (!TextUtils.isEmpty(seatNormalViewModel.getPassengerInitial())) {
        passengerInitial.setVisibility(View.VISIBLE);
        passengerInitial.setText(seatNormalViewModel.getPassengerInitial());
        bassinetImage.setVisibility(View.GONE);
        jyyImage.setVisibility(View.GONE);
      } else {
        bassinetImage.setVisibility(seatNormalViewModel.isBassinet() ? View.VISIBLE : View.GONE);
        passengerInitial.setText("");
        passengerInitial.setVisibility(View.GONE);
        checkJyySeatVisibility(seatNormalViewModel.isBassinet());
      }
    }
  }

  /**
   * Taps on occupied seats are ignored; a free seat passes its whole view model to the callback.
   */
  @OnClick(R.id.seatmap_list_seat_normal)
  public void onClick() {
    if (callback != null && !seatNormalViewModel.isOccupied()) {
      callback.onSeatSelectionCallback(seatNormalViewModel);
    }
  }

  /**
   * Zone P or X takes the preferred colour with black text, zone E the premium economy standard
   * colour with white text, and any other zone the cabin colour passed in. Example: a J seat in
   * zone E is painted with the premium economy colour, not the business one.
   */
  private void setColor(final int colorId){
    if (seatNormalViewModel.getZone().equals("P") || isJyyPremiumEconomyExtraLegRoomSeat()) {
      itemView.setBackgroundColor(getColor(R.color.seat_prefer));
      passengerInitial.setTextColor(getColor(android.R.color.black));
    } else if (isJyyPremiumEconomyStandardSeat()) {
      itemView.setBackgroundColor(getColor(R.color.seatmap_premium_economy_standard_seat));
      passengerInitial.setTextColor(getColor(android.R.color.white));
    } else {
      itemView.setBackgroundColor(getColor(colorId));
      passengerInitial.setTextColor(getColor(android.R.color.white));
    }
  }

  /**
   * Resolves a colour resource id to a colour int using the item view's context.
   */
  private int getColor(int colorResId) {
    return ContextCompat.getColor(itemView.getContext(), colorResId);
  }

  private boolean isJyyPremiumEconomyExtraLegRoomSeat() {
    return seatNormalViewModel.getZone().equals("X");
  }

  private boolean isJyyPremiumEconomyStandardSeat() {
    return seatNormalViewModel.getZone().equals("E");
  }

  /**
   * The jyy icon shows only for non-bassinet seats in zone X or E; a bassinet seat in zone X keeps
   * it hidden.
   */
  private void checkJyySeatVisibility(boolean isBassinet) {
    if (!isBassinet && (isJyyPremiumEconomyExtraLegRoomSeat() || isJyyPremiumEconomyStandardSeat())) {
      jyyImage.setVisibility(View.VISIBLE);
    } else {
      jyyImage.setVisibility(View.GONE);
    }
  }

  /**
   * Receives the view model of a free seat the user tapped.
   */
  public interface OnSeatSelectionCallback {
    void onSeatSelectionCallback(SeatNormalViewModel seatNormalViewModel);
  }
}
