/*
 * Payment details screen that takes over the parent's payment events and hands each one to an
 * injected UpsPresenter, along with the segment id list and payment details read from the parent.
 * injectDependency gets the presenter from the booking component held by the app's
 * BookingScopeManager. onCreateView passes the activity to the presenter and then calls
 * onViewCreate, so injection must be complete before onCreateView runs. The companion builds the
 * launch intents: every entry point puts the segment ids under segmentIdList, and the fuller
 * variants add token payment details, surcharge and address, plus pay-with-miles and
 * allocated-miles extras when started with miles.
 */
package com.quavalor.booking.payment.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel
import com.quavalor.krisflyer.profile.Address
import java.math.BigDecimal
import javax.inject.Inject

class CibBookingPaymentDetailsActivity : BookingPaymentDetailsActivity() {

  @Inject
  lateinit var upsPresenter: UpsPresenter

  override fun onCreateView(savedInstanceState: Bundle?) {
    super.onCreateView(savedInstanceState)
    upsPresenter.a(this)
    upsPresenter.onViewCreate()
  }

  override fun onAllocateMilesRequested(allocateMilesDetails: AllocateMilesDetails) {
    // Only the segment ids go with the miles allocation here; payment details are not passed.
    upsPresenter.f(getSegmentIdList(), allocateMilesDetails)
  }

  override fun submitPayment(
    orderInfo: String,
    currentSurcharge: BigDecimal?,
    tokenPaymentDetail: TokenPaymentDetail,
    allocateMilesDetails: AllocateMilesDetails?
  ) {
    // Forwards the allocateMilesDetails parameter, whereas the authorization and surcharge
    // handlers below read the inherited allocateMilesDetails property.
    upsPresenter.e(
      getSegmentIdList(),
      getPaymentDetails(),
      currentSurcharge,
      tokenPaymentDetail,
      allocateMilesDetails
    )
  }

  override fun submitAuthorization(
    authorizationDetailsInputModel: AuthorizationDetailsInputModel,
    currentSurcharge: BigDecimal?
  ) {
    // allocateMilesDetails here is the inherited property, not a parameter, so it carries whatever
    // value the parent holds at call time.
    upsPresenter.b(
      authorizationDetailsInputModel,
      getSegmentIdList(),
      getPaymentDetails(),
      currentSurcharge,
      allocateMilesDetails
    )
  }

  override fun submitThreeDsAuthorization(
    authorizationDetailsInputModel: AuthorizationDetailsInputModel,
    currentSurcharge: BigDecimal?,
    tokenPaymentDetail: TokenPaymentDetail
  ) {
    upsPresenter.d(
      authorizationDetailsInputModel,
      getSegmentIdList(),
      getPaymentDetails(),
      currentSurcharge,
      tokenPaymentDetail,
      allocateMilesDetails
    )
  }

  override fun onSurchargeUpdated(surcharge: BigDecimal?) {
    // Passes applicationContext, while the token-payment handler below passes the activity itself.
    upsPresenter.c(
      getSegmentIdList(),
      getPaymentDetails(),
      surcharge,
      applicationContext,
      allocateMilesDetails
    )
  }

  override fun onTokenPaymentSelected(
    surcharge: BigDecimal?,
    tokenPaymentDetail: TokenPaymentDetail
  ) {
    upsPresenter.g(
      getSegmentIdList(),
      getPaymentDetails(),
      surcharge,
      tokenPaymentDetail,
      this,
      allocateMilesDetails
    )
  }

  override fun onOrderInfoSubmitted(
    orderInfo: String,
    currentSurcharge: BigDecimal?,
    allocateMilesDetails: AllocateMilesDetails?
  ) {
    // The allocateMilesDetails parameter shadows the inherited property, so the caller's value is
    // what reaches the presenter.
    upsPresenter.h(
      getSegmentIdList(),
      getPaymentDetails(),
      currentSurcharge,
      allocateMilesDetails
    )
  }

  override fun injectDependency() {
    // Assumes the application is a BaseSqApplication and the scope manager is a
    // BookingScopeManager; if either cast fails, a ClassCastException is thrown.
    val appComponent = (application as BaseSqApplication).appComponent
    val scopeManager = appComponent.bookingScopeManager() as BookingScopeManager
    // The !! throws a NullPointerException when bookingComponent() returns null, so injection only
    // succeeds while a booking component exists.
    scopeManager.bookingComponent()!!.inject(this)
  }

  companion object {

    fun start(
      context: Context,
      tokenPaymentDetails: List<TokenPaymentDetail>,
      surchargeDetails: SurchargeDetails?,
      address: Address?,
      segmentIdList: List<String>
    ) {
      // toCollection copies the segment ids into an ArrayList because putStringArrayListExtra
      // needs that type.
      val intent = createIntent(context, segmentIdList.toCollection(arrayListOf()))
      intent.putParcelableArrayListExtra(
        "tokenPaymentDetails",
        tokenPaymentDetails.toCollection(arrayListOf())
      )
      intent.putExtra("surchargeDetails", surchargeDetails)
      intent.putExtra("address", address)
      context.startActivity(intent)
    }

    fun startWithMiles(
      context: Context,
      tokenPaymentDetails: List<TokenPaymentDetail>,
      surchargeDetails: SurchargeDetails?,
      address: Address?,
      segmentIdList: List<String>,
      payWithMiles: PayWithMiles?,
      milesDetails: AllocateMilesDetails?
    ) {
      val intent = createIntent(context, segmentIdList.toCollection(arrayListOf()))
      intent.putParcelableArrayListExtra(
        "tokenPaymentDetails",
        tokenPaymentDetails.toCollection(arrayListOf())
      )
      intent.putExtra("surchargeDetails", surchargeDetails)
      intent.putExtra("address", address)
      // Either miles extra may be null, and a receiver reading it then gets null.
      intent.putExtra("payWithMiles", payWithMiles)
      intent.putExtra("allocateMilesDetails", milesDetails)
      context.startActivity(intent)
    }

    fun startWithSegments(
      context: Context,
      segmentIdList: List<String>
    ) {
      // Only the segment ids are sent, so the receiving side finds no token, surcharge, address or
      // miles extras.
      context.startActivity(createIntent(context, segmentIdList.toCollection(arrayListOf())))
    }

    private fun createIntent(context: Context, segmentIdList: ArrayList<String>): Intent {
      // Every launch path goes through here, so segmentIdList is the one extra that is always
      // present.
      val intent = Intent(context, CibBookingPaymentDetailsActivity::class.java)
      intent.putStringArrayListExtra("segmentIdList", segmentIdList)
      return intent
    }
  }
}
