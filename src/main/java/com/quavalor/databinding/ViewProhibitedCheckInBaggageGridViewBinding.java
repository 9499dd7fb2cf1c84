/*
 * Gives typed access to a grid layout of twelve icon-and-text items for prohibited check-in
 * baggage categories, from compressed gases to radioactive materials. These include separate
 * entries for disabling devices and for electric shock weapons. The inflate overloads create the
 * tree and call bind, which resolves each item by ID in a fixed order and stops with an exception
 * at the first one absent. A binding is built only when all twelve exist.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqIconTextLayoutV2;

public final class ViewProhibitedCheckInBaggageGridViewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsCompressedGases;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsCorrosives;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsDisablingDevices;

  /**
   * Bound to its own ID, separate from prohibitedItemsDisablingDevices, so the layout must define
   * both views for bind to succeed.
   */
  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsDisablingDevicesElectricShockWeapons;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsExplosives;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsFlammableItems;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsInfectiousSubstances;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsLithiumIonBattery;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsMagnetisedMaterials;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsMobilityDevices;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsOxidisingMaterials;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsRadioactiveMaterials;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ViewProhibitedCheckInBaggageGridViewBinding(@NonNull GridLayout rootView,
      @NonNull SqIconTextLayoutV2 prohibitedItemsCompressedGases,
      @NonNull SqIconTextLayoutV2 prohibitedItemsCorrosives,
      @NonNull SqIconTextLayoutV2 prohibitedItemsDisablingDevices,
      @NonNull SqIconTextLayoutV2 prohibitedItemsDisablingDevicesElectricShockWeapons,
      @NonNull SqIconTextLayoutV2 prohibitedItemsExplosives,
      @NonNull SqIconTextLayoutV2 prohibitedItemsFlammableItems,
      @NonNull SqIconTextLayoutV2 prohibitedItemsInfectiousSubstances,
      @NonNull SqIconTextLayoutV2 prohibitedItemsLithiumIonBattery,
      @NonNull SqIconTextLayoutV2 prohibitedItemsMagnetisedMaterials,
      @NonNull SqIconTextLayoutV2 prohibitedItemsMobilityDevices,
      @NonNull SqIconTextLayoutV2 prohibitedItemsOxidisingMaterials,
      @NonNull SqIconTextLayoutV2 prohibitedItemsRadioactiveMaterials) {
    this.rootView = rootView;
    this.prohibitedItemsCompressedGases = prohibitedItemsCompressedGases;
    this.prohibitedItemsCorrosives = prohibitedItemsCorrosives;
    this.prohibitedItemsDisablingDevices = prohibitedItemsDisablingDevices;
    this.prohibitedItemsDisablingDevicesElectricShockWeapons = prohibitedItemsDisablingDevicesElectricShockWeapons;
    this.prohibitedItemsExplosives = prohibitedItemsExplosives;
    this.prohibitedItemsFlammableItems = prohibitedItemsFlammableItems;
    this.prohibitedItemsInfectiousSubstances = prohibitedItemsInfectiousSubstances;
    this.prohibitedItemsLithiumIonBattery = prohibitedItemsLithiumIonBattery;
    this.prohibitedItemsMagnetisedMaterials = prohibitedItemsMagnetisedMaterials;
    this.prohibitedItemsMobilityDevices = prohibitedItemsMobilityDevices;
    this.prohibitedItemsOxidisingMaterials = prohibitedItemsOxidisingMaterials;
    this.prohibitedItemsRadioactiveMaterials = prohibitedItemsRadioactiveMaterials;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageGridViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageGridViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's own root view rather
    // than the parent. When attaching is requested it is done afterwards with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_prohibited_check_in_baggage_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code with
    // one break, instead of a separate throw per view. id is assigned before every lookup, so it
    // always names the view being searched for.
    missingId: {
      // Lookups follow field declaration order, so the first missing view in this order is the one
      // reported, even if later ones are missing too.
      id = R.id.prohibitedItemsCompressedGases;
      SqIconTextLayoutV2 prohibitedItemsCompressedGases = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsCompressedGases == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsCorrosives;
      SqIconTextLayoutV2 prohibitedItemsCorrosives = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsCorrosives == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsDisablingDevices;
      SqIconTextLayoutV2 prohibitedItemsDisablingDevices = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsDisablingDevices == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsDisablingDevicesElectricShockWeapons;
      SqIconTextLayoutV2 prohibitedItemsDisablingDevicesElectricShockWeapons = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsDisablingDevicesElectricShockWeapons == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsExplosives;
      SqIconTextLayoutV2 prohibitedItemsExplosives = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsExplosives == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsFlammableItems;
      SqIconTextLayoutV2 prohibitedItemsFlammableItems = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsFlammableItems == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsInfectiousSubstances;
      SqIconTextLayoutV2 prohibitedItemsInfectiousSubstances = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsInfectiousSubstances == null) {
        break missingId;
      }

      // For example, if the layout lacks the lithium-ion battery item, the first seven lookups
      // succeed, id stays at prohibitedItemsLithiumIonBattery, and the exception names that ID.
      // Magnetised materials and the rest are never checked.
      id = R.id.prohibitedItemsLithiumIonBattery;
      SqIconTextLayoutV2 prohibitedItemsLithiumIonBattery = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsLithiumIonBattery == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsMagnetisedMaterials;
      SqIconTextLayoutV2 prohibitedItemsMagnetisedMaterials = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsMagnetisedMaterials == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsMobilityDevices;
      SqIconTextLayoutV2 prohibitedItemsMobilityDevices = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsMobilityDevices == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsOxidisingMaterials;
      SqIconTextLayoutV2 prohibitedItemsOxidisingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsOxidisingMaterials == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsRadioactiveMaterials;
      SqIconTextLayoutV2 prohibitedItemsRadioactiveMaterials = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsRadioactiveMaterials == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Arguments follow the constructor's
      // parameter order, which matches field order, and the root cast throws ClassCastException
      // for a root that is not a GridLayout.
      return new ViewProhibitedCheckInBaggageGridViewBinding((GridLayout) rootView,
          prohibitedItemsCompressedGases, prohibitedItemsCorrosives, prohibitedItemsDisablingDevices,
          prohibitedItemsDisablingDevicesElectricShockWeapons, prohibitedItemsExplosives,
          prohibitedItemsFlammableItems, prohibitedItemsInfectiousSubstances,
          prohibitedItemsLithiumIonBattery, prohibitedItemsMagnetisedMaterials,
          prohibitedItemsMobilityDevices, prohibitedItemsOxidisingMaterials,
          prohibitedItemsRadioactiveMaterials);
    }
    // getResourceName resolves the ID to its full name, of the form
    // package:id/prohibitedItemsLithiumIonBattery, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind and of every public field, because nothing
    // partial is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
