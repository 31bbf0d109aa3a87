/*
 * Builds binding objects for the app's 22 data-bound layouts. Two static tables are filled once,
 * in the static block. The first maps each resource layout id to a local constant from 1 to 22.
 * The second maps each root-view tag to its resource layout id. getDataBinder turns a resource id
 * into the local constant, checks that the root view's tag is the one that layout expects, and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag to a resource
 * id. collectDependencies lists the mappers of other libraries, which serve layout ids that this
 * mapper returns null for.
 */
package com.zalvivan.aprilsrc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityAboutusBinding;
import app.binding.ActivityBatterySaverBinding;
import app.binding.ActivityCleanUp1Binding;
import app.binding.ActivityCleanUp2Binding;
import app.binding.ActivityCleanYourPhoneBinding;
import app.binding.ActivityConnectBinding;
import app.binding.ActivityConnectResultBinding;
import app.binding.ActivityCpu1Binding;
import app.binding.ActivityCpu2Binding;
import app.binding.ActivityEnterBinding;
import app.binding.ActivityResumeBinding;
import app.binding.ActivityServerBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivityWebBinding;
import app.binding.DrawerMainBinding;
import app.binding.FragmentConnectBinding;
import app.binding.FragmentPrifileBinding;
import app.binding.FragmentServerBinding;
import app.binding.ItemTiroDataBinding;
import app.binding.ItemTitleBinding;
import app.binding.PopupServiceBinding;
import app.binding.RatingDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and method here is keyed by the same 22 layouts, so adding a layout means adding a
 * constant, an entry in both tables and a switch case; missing any one of them makes that layout
 * resolve to null or fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value of 0 or less as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBATTERYSAVER = 2;

  private static final int LAYOUT_ACTIVITYCLEANUP1 = 3;

  private static final int LAYOUT_ACTIVITYCLEANUP2 = 4;

  private static final int LAYOUT_ACTIVITYCLEANYOURPHONE = 5;

  private static final int LAYOUT_ACTIVITYCONNECT = 6;

  private static final int LAYOUT_ACTIVITYCONNECTRESULT = 7;

  private static final int LAYOUT_ACTIVITYCPU1 = 8;

  private static final int LAYOUT_ACTIVITYCPU2 = 9;

  private static final int LAYOUT_ACTIVITYENTER = 10;

  private static final int LAYOUT_ACTIVITYFINISH = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYRATEUS = 13;

  private static final int LAYOUT_ACTIVITYRESUME = 14;

  private static final int LAYOUT_ACTIVITYSERVER = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_FRAGMENTCONNECT = 18;

  private static final int LAYOUT_FRAGMENTPRIFILE = 19;

  private static final int LAYOUT_FRAGMENTSERVER = 20;

  private static final int LAYOUT_ITEMTIRODATA = 21;

  /**
   * This is the highest local id, and both tables are presized to 22 entries to match the number
   * of layouts.
   */
  private static final int LAYOUT_POPUPSERVICE = 22;

  /**
   * Public and mutable, so any caller can change which layouts this mapper recognises; the switch
   * in getDataBinder only knows the values 1 to 22.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  /** Maps each layout's root tag, "layout/" plus the layout name plus "_0", to its layout id. */
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(22);

  static {
    // This is a static initialiser, so both tables are complete before any method of the class can
    // run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_saver, LAYOUT_ACTIVITYBATTERYSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_up_1, LAYOUT_ACTIVITYCLEANUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_up_2, LAYOUT_ACTIVITYCLEANUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_your_phone, LAYOUT_ACTIVITYCLEANYOURPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_result, LAYOUT_ACTIVITYCONNECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpu_1, LAYOUT_ACTIVITYCPU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpu_2, LAYOUT_ACTIVITYCPU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rateus, LAYOUT_ACTIVITYRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume, LAYOUT_ACTIVITYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server, LAYOUT_ACTIVITYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prifile, LAYOUT_FRAGMENTPRIFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiro_data, LAYOUT_ITEMTIRODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_service, LAYOUT_POPUPSERVICE);
    // Each tag is "layout/" plus the layout file name plus "_0", the same literal that the
    // matching switch case compares against the root view's tag.
    LAYOUT_ID_BY_TAG.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
    LAYOUT_ID_BY_TAG.put("layout/activity_battery_saver_0", R.layout.activity_battery_saver);
    LAYOUT_ID_BY_TAG.put("layout/activity_clean_up_1_0", R.layout.activity_clean_up_1);
    LAYOUT_ID_BY_TAG.put("layout/activity_clean_up_2_0", R.layout.activity_clean_up_2);
    LAYOUT_ID_BY_TAG.put("layout/activity_clean_your_phone_0", R.layout.activity_clean_your_phone);
    LAYOUT_ID_BY_TAG.put("layout/activity_connect_0", R.layout.activity_connect);
    LAYOUT_ID_BY_TAG.put("layout/activity_connect_result_0", R.layout.activity_connect_result);
    LAYOUT_ID_BY_TAG.put("layout/activity_cpu_1_0", R.layout.activity_cpu_1);
    LAYOUT_ID_BY_TAG.put("layout/activity_cpu_2_0", R.layout.activity_cpu_2);
    LAYOUT_ID_BY_TAG.put("layout/activity_enter_0", R.layout.activity_enter);
    LAYOUT_ID_BY_TAG.put("layout/activity_finish_0", R.layout.activity_finish);
    LAYOUT_ID_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_ID_BY_TAG.put("layout/activity_rateus_0", R.layout.activity_rateus);
    LAYOUT_ID_BY_TAG.put("layout/activity_resume_0", R.layout.activity_resume);
    LAYOUT_ID_BY_TAG.put("layout/activity_server_0", R.layout.activity_server);
    LAYOUT_ID_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_ID_BY_TAG.put("layout/activity_web_0", R.layout.activity_web);
    LAYOUT_ID_BY_TAG.put("layout/fragment_connect_0", R.layout.fragment_connect);
    LAYOUT_ID_BY_TAG.put("layout/fragment_prifile_0", R.layout.fragment_prifile);
    LAYOUT_ID_BY_TAG.put("layout/fragment_server_0", R.layout.fragment_server);
    LAYOUT_ID_BY_TAG.put("layout/item_tiro_data_0", R.layout.item_tiro_data);
    LAYOUT_ID_BY_TAG.put("layout/popup_service_0", R.layout.popup_service);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id returns the default 0, which skips the whole block and gives null, so
    // other mappers get their turn.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view has no tag fails at
      // once with a RuntimeException, before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.activity_web gives 17, and a root
      // tagged "layout/activity_web_0" yields ActivityWebBinding. Any other non-null tag throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String compares false and ends
          // in the exception below instead of a ClassCastException.
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYSAVER: {
          if ("layout/activity_battery_saver_0".equals(tag)) {
            return new ActivityBatterySaverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANUP1: {
          if ("layout/activity_clean_up_1_0".equals(tag)) {
            return new ActivityCleanUp1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_up_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANUP2: {
          if ("layout/activity_clean_up_2_0".equals(tag)) {
            return new ActivityCleanUp2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_up_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANYOURPHONE: {
          if ("layout/activity_clean_your_phone_0".equals(tag)) {
            return new ActivityCleanYourPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_your_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECT: {
          if ("layout/activity_connect_0".equals(tag)) {
            return new ActivityConnectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTRESULT: {
          if ("layout/activity_connect_result_0".equals(tag)) {
            return new ActivityConnectResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPU1: {
          if ("layout/activity_cpu_1_0".equals(tag)) {
            return new ActivityCpu1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPU2: {
          if ("layout/activity_cpu_2_0".equals(tag)) {
            return new ActivityCpu2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTER: {
          if ("layout/activity_enter_0".equals(tag)) {
            return new ActivityEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
        }
        // For activity_finish this case constructs ItemTitleBinding, and for the next two it
        // constructs DrawerMainBinding and RatingDialogBinding, so the binding class name does not
        // always follow the layout name.
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEUS: {
          if ("layout/activity_rateus_0".equals(tag)) {
            return new RatingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUME: {
          if ("layout/activity_resume_0".equals(tag)) {
            return new ActivityResumeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVER: {
          if ("layout/activity_server_0".equals(tag)) {
            return new ActivityServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECT: {
          if ("layout/fragment_connect_0".equals(tag)) {
            return new FragmentConnectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIFILE: {
          if ("layout/fragment_prifile_0".equals(tag)) {
            return new FragmentPrifileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prifile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIRODATA: {
          if ("layout/item_tiro_data_0".equals(tag)) {
            return new ItemTiroDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tiro_data is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSERVICE: {
          if ("layout/popup_service_0".equals(tag)) {
            return new PopupServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table; every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * This overload serves layouts whose root yields several views. Only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id still needs a tagged first view, or the method throws even though it can
      // return nothing else.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout id has a case here, so a tagged view array for a known id falls through and
      // yields null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup used to find a layout from a view's tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and 0 also means not found. For example,
    // "layout/popup_service_0" gives R.layout.popup_service, while "layout/popup_service_1" gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for an unknown tag.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares a variable, so BR holds only _all, whose id is 0.
    return localId == 0 ? "_all" : null;
  }

  /**
   * A new list with two fresh mapper instances is built on each call, so callers may keep or
   * change the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the data binding library, and the mapper from the
    // com.chad.library module, each resolve ids from their own module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
