/*
 * Wraps the item_sport_view layout so callers reach its twenty-one child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, or a caller passes an already inflated tree straight to bind. bind resolves every child by
 * id, casts the root to ShapeConstraintLayout, and only then calls the private constructor. The
 * object holds references only, so it stays tied to that one view tree and goes stale with it.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

import net.quavorix.timeboat.R;

/**
 * Instances come only from bind, which builds one only after every lookup has succeeded, so no
 * field is null once an object exists.
 */
@SuppressLint("NonConstantResourceId")
public final class ItemSportViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to
   * ShapeConstraintLayout so callers need no cast.
   */
  @NonNull private final ShapeConstraintLayout rootView;
  /**
   * Four parallel groups, numbered 1 to 4, follow here. Each group is a TextView, an ImageView
   * icon, a ConstraintLayout container and a TextView name. Changing one of these types needs
   * matching changes to the field, the constructor parameter and the lookup variable in bind,
   * because bind passes the variables positionally.
   */
  @NonNull public final TextView itemSportData1;
  @NonNull public final ImageView itemSportData1Icon;
  @NonNull public final ConstraintLayout itemSportData1Layout;
  @NonNull public final TextView itemSportData1Name;
  @NonNull public final TextView itemSportData2;
  @NonNull public final ImageView itemSportData2Icon;
  @NonNull public final ConstraintLayout itemSportData2Layout;
  @NonNull public final TextView itemSportData2Name;
  @NonNull public final TextView itemSportData3;
  @NonNull public final ImageView itemSportData3Icon;
  @NonNull public final ConstraintLayout itemSportData3Layout;
  @NonNull public final TextView itemSportData3Name;
  @NonNull public final TextView itemSportData4;
  @NonNull public final ImageView itemSportData4Icon;
  @NonNull public final ConstraintLayout itemSportData4Layout;
  @NonNull public final TextView itemSportData4Name;
  /**
   * These last five fields belong to none of the numbered groups.
   */
  @NonNull public final TextView itemSportEndtime;
  @NonNull public final ImageView itemSportIcon;
  @NonNull public final TextView itemSportSporttype;
  @NonNull public final TextView itemSportStarttime;
  @NonNull public final TextView itemSportTime;

  /**
   * Parameters are positional and twelve of them are TextView, so a swapped argument in bind would
   * still compile but wire views to the wrong fields. The order here must match the call at the
   * end of bind.
   */
  private ItemSportViewBinding(@NonNull ShapeConstraintLayout rootView,@NonNull TextView itemSportData1,@NonNull ImageView itemSportData1Icon,@NonNull ConstraintLayout itemSportData1Layout,@NonNull TextView itemSportData1Name,@NonNull TextView itemSportData2,@NonNull ImageView itemSportData2Icon,@NonNull ConstraintLayout itemSportData2Layout,@NonNull TextView itemSportData2Name,@NonNull TextView itemSportData3,@NonNull ImageView itemSportData3Icon,@NonNull ConstraintLayout itemSportData3Layout,@NonNull TextView itemSportData3Name,@NonNull TextView itemSportData4,@NonNull ImageView itemSportData4Icon,@NonNull ConstraintLayout itemSportData4Layout,@NonNull TextView itemSportData4Name,@NonNull TextView itemSportEndtime,@NonNull ImageView itemSportIcon,@NonNull TextView itemSportSporttype,@NonNull TextView itemSportStarttime,@NonNull TextView itemSportTime) {
    this.rootView = rootView;
    this.itemSportData1 = itemSportData1;
    this.itemSportData1Icon = itemSportData1Icon;
    this.itemSportData1Layout = itemSportData1Layout;
    this.itemSportData1Name = itemSportData1Name;
    this.itemSportData2 = itemSportData2;
    this.itemSportData2Icon = itemSportData2Icon;
    this.itemSportData2Layout = itemSportData2Layout;
    this.itemSportData2Name = itemSportData2Name;
    this.itemSportData3 = itemSportData3;
    this.itemSportData3Icon = itemSportData3Icon;
    this.itemSportData3Layout = itemSportData3Layout;
    this.itemSportData3Name = itemSportData3Name;
    this.itemSportData4 = itemSportData4;
    this.itemSportData4Icon = itemSportData4Icon;
    this.itemSportData4Layout = itemSportData4Layout;
    this.itemSportData4Name = itemSportData4Name;
    this.itemSportEndtime = itemSportEndtime;
    this.itemSportIcon = itemSportIcon;
    this.itemSportSporttype = itemSportSporttype;
    this.itemSportStarttime = itemSportStarttime;
    this.itemSportTime = itemSportTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * whoever adds the returned root to a container later supplies them.
   */
  @NonNull
  public static ItemSportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so it can build matching LayoutParams, but attach is always
   * false, which makes the inflater return the new root rather than the parent. Attaching is then
   * done by hand, and parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemSportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the declared variable type. A view that exists but
   * has another type therefore throws ClassCastException at its lookup instead of reaching the
   * missing-view message.
   */
  @NonNull
  public static ItemSportViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the same error path while id still holds the id being searched
    // for. For example, if only item_sport_data3_icon is absent, the first nine lookups pass, id
    // is left at R.id.item_sport_data3_icon, and the message ends with
    // ":id/item_sport_data3_icon".
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing only the first one
      // in this order is named.
      id = R.id.item_sport_data1;
      TextView itemSportData1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData1 == null) {
        break missingId;
      }

      id = R.id.item_sport_data1_icon;
      ImageView itemSportData1Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData1Icon == null) {
        break missingId;
      }

      id = R.id.item_sport_data1_layout;
      ConstraintLayout itemSportData1Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData1Layout == null) {
        break missingId;
      }

      id = R.id.item_sport_data1_name;
      TextView itemSportData1Name = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData1Name == null) {
        break missingId;
      }

      id = R.id.item_sport_data2;
      TextView itemSportData2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData2 == null) {
        break missingId;
      }

      id = R.id.item_sport_data2_icon;
      ImageView itemSportData2Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData2Icon == null) {
        break missingId;
      }

      id = R.id.item_sport_data2_layout;
      ConstraintLayout itemSportData2Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData2Layout == null) {
        break missingId;
      }

      id = R.id.item_sport_data2_name;
      TextView itemSportData2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData2Name == null) {
        break missingId;
      }

      id = R.id.item_sport_data3;
      TextView itemSportData3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData3 == null) {
        break missingId;
      }

      id = R.id.item_sport_data3_icon;
      ImageView itemSportData3Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData3Icon == null) {
        break missingId;
      }

      id = R.id.item_sport_data3_layout;
      ConstraintLayout itemSportData3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData3Layout == null) {
        break missingId;
      }

      id = R.id.item_sport_data3_name;
      TextView itemSportData3Name = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData3Name == null) {
        break missingId;
      }

      id = R.id.item_sport_data4;
      TextView itemSportData4 = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData4 == null) {
        break missingId;
      }

      id = R.id.item_sport_data4_icon;
      ImageView itemSportData4Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData4Icon == null) {
        break missingId;
      }

      id = R.id.item_sport_data4_layout;
      ConstraintLayout itemSportData4Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData4Layout == null) {
        break missingId;
      }

      id = R.id.item_sport_data4_name;
      TextView itemSportData4Name = ViewBindings.findChildViewById(rootView, id);
      if (itemSportData4Name == null) {
        break missingId;
      }

      id = R.id.item_sport_endtime;
      TextView itemSportEndtime = ViewBindings.findChildViewById(rootView, id);
      if (itemSportEndtime == null) {
        break missingId;
      }

      id = R.id.item_sport_icon;
      ImageView itemSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSportIcon == null) {
        break missingId;
      }

      id = R.id.item_sport_sporttype;
      TextView itemSportSporttype = ViewBindings.findChildViewById(rootView, id);
      if (itemSportSporttype == null) {
        break missingId;
      }

      id = R.id.item_sport_starttime;
      TextView itemSportStarttime = ViewBindings.findChildViewById(rootView, id);
      if (itemSportStarttime == null) {
        break missingId;
      }

      id = R.id.item_sport_time;
      TextView itemSportTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSportTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast comes last, so a root
      // of the wrong type still throws ClassCastException here.
      return new ItemSportViewBinding((ShapeConstraintLayout) rootView, itemSportData1,
          itemSportData1Icon, itemSportData1Layout, itemSportData1Name, itemSportData2,
          itemSportData2Icon, itemSportData2Layout, itemSportData2Name, itemSportData3,
          itemSportData3Icon, itemSportData3Layout, itemSportData3Name, itemSportData4,
          itemSportData4Icon, itemSportData4Layout, itemSportData4Name, itemSportEndtime,
          itemSportIcon, itemSportSporttype, itemSportStarttime, itemSportTime);
    }
    // getResourceName turns the integer id back into its "package:type/entry" form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
