/*
 * Maps this module's layout resources to their data-binding classes and back again. A static table
 * turns each R.layout id into a local number from 1 to 50. getDataBinder switches on that number,
 * checks that the root view's tag is the exact "layout/<name>_0" string that case expects, and
 * then builds the matching *BindingImpl around the view. getLayoutId works the other way, from a
 * tag string to an R.layout id, through a second table in a nested holder class;
 * convertBrIdToString resolves binding-variable ids through a one-entry table. collectDependencies
 * hands back two library mappers, and the constants, the static lookup, the switch and the tag
 * table all have to agree for a layout to bind and to be found by its tag.
 */
package bd.com.evaly.ebazar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.databinding.ActivityEditProfileBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivityForgotPasswordBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivityLoginNewBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivityLoginWithEvalyBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivityMainBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivityPostDetailsBindingImpl;
import bd.com.evaly.ebazar.databinding.ActivitySignUpBindingImpl;
import bd.com.evaly.ebazar.databinding.AuthorModelInfoBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetEditEmailAddressBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetEditEmploymentInfoBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetEditParentInfoBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetEditPersonalInformationBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetLocationBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetPostFilterBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomSheetPostOtpBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomsheetLoginBindingImpl;
import bd.com.evaly.ebazar.databinding.BottomsheetSignupBindingImpl;
import bd.com.evaly.ebazar.databinding.DialogUpdateShippingBindingImpl;
import bd.com.evaly.ebazar.databinding.EpoxyEmptySpaceBindingImpl;
import bd.com.evaly.ebazar.databinding.FragmentCategoryBindingImpl;
import bd.com.evaly.ebazar.databinding.FragmentCreateAdBindingImpl;
import bd.com.evaly.ebazar.databinding.FragmentPostsBindingImpl;
import bd.com.evaly.ebazar.databinding.FragmentWishlistBindingImpl;
import bd.com.evaly.ebazar.databinding.HomeModelSliderBindingImpl;
import bd.com.evaly.ebazar.databinding.HomeModelSliderItemBindingImpl;
import bd.com.evaly.ebazar.databinding.HomeModelTitleCategoryBindingImpl;
import bd.com.evaly.ebazar.databinding.HomeModelTitlePostsBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemFeebackBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemImagePickBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemLocationBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemMyPostBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemNotificationBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemOrderListBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemOrderProductBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemOrderTimelineBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemPostImageSliderBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemProductGridBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemRootCategoryBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemSalesListBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemSalesRequestListBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemSalesRequestProductListBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemSubCategoryBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemSubCategorySkeletonBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemTopCategoryBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemTopCategorySkeletonBindingImpl;
import bd.com.evaly.ebazar.databinding.ItemWishlistBindingImpl;
import bd.com.evaly.ebazar.databinding.LocationModelTitleBindingImpl;
import bd.com.evaly.ebazar.databinding.PostsModelHeaderBindingImpl;
import bd.com.evaly.ebazar.databinding.ProfileHeaderModelBindingImpl;
import bd.com.evaly.ebazar.databinding.ProgressbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table is static and is filled only in static initializers, so
 * after class initialization each call just reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not know. Each constant is used
   * only as a switch label, so its value matters only in that it must differ from the other 49.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 3;

  private static final int LAYOUT_ACTIVITYLOGINWITHEVALY = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPOSTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYSIGNUP = 7;

  private static final int LAYOUT_AUTHORMODELINFO = 8;

  private static final int LAYOUT_BOTTOMSHEETEDITEMAILADDRESS = 9;

  private static final int LAYOUT_BOTTOMSHEETEDITEMPLOYMENTINFO = 10;

  private static final int LAYOUT_BOTTOMSHEETEDITPARENTINFO = 11;

  private static final int LAYOUT_BOTTOMSHEETEDITPERSONALINFORMATION = 12;

  private static final int LAYOUT_BOTTOMSHEETLOCATION = 13;

  /**
   * This is numbered 16 although it is declared before 14 and 15. Declaration order has no effect;
   * what counts is that 14, 15 and 16 each belong to a different layout, which holds for all 50
   * values from 1 to 50.
   */
  private static final int LAYOUT_BOTTOMSHEETLOGIN = 16;

  private static final int LAYOUT_BOTTOMSHEETPOSTFILTER = 14;

  private static final int LAYOUT_BOTTOMSHEETPOSTOTP = 15;

  private static final int LAYOUT_BOTTOMSHEETSIGNUP = 17;

  private static final int LAYOUT_DIALOGUPDATESHIPPING = 18;

  private static final int LAYOUT_EPOXYEMPTYSPACE = 19;

  private static final int LAYOUT_FRAGMENTCATEGORY = 20;

  private static final int LAYOUT_FRAGMENTCREATEAD = 21;

  private static final int LAYOUT_FRAGMENTPOSTS = 22;

  private static final int LAYOUT_FRAGMENTWISHLIST = 23;

  private static final int LAYOUT_HOMEMODELSLIDER = 24;

  private static final int LAYOUT_HOMEMODELSLIDERITEM = 25;

  private static final int LAYOUT_HOMEMODELTITLECATEGORY = 26;

  private static final int LAYOUT_HOMEMODELTITLEPOSTS = 27;

  private static final int LAYOUT_ITEMFEEBACK = 28;

  private static final int LAYOUT_ITEMIMAGEPICK = 29;

  private static final int LAYOUT_ITEMLOCATION = 30;

  private static final int LAYOUT_ITEMMYPOST = 31;

  private static final int LAYOUT_ITEMNOTIFICATION = 32;

  private static final int LAYOUT_ITEMORDERLIST = 33;

  private static final int LAYOUT_ITEMORDERPRODUCT = 34;

  private static final int LAYOUT_ITEMORDERTIMELINE = 35;

  private static final int LAYOUT_ITEMPOSTIMAGESLIDER = 36;

  private static final int LAYOUT_ITEMPRODUCTGRID = 37;

  private static final int LAYOUT_ITEMROOTCATEGORY = 38;

  private static final int LAYOUT_ITEMSALESLIST = 39;

  private static final int LAYOUT_ITEMSALESREQUESTLIST = 40;

  private static final int LAYOUT_ITEMSALESREQUESTPRODUCTLIST = 41;

  private static final int LAYOUT_ITEMSUBCATEGORY = 42;

  private static final int LAYOUT_ITEMSUBCATEGORYSKELETON = 43;

  private static final int LAYOUT_ITEMTOPCATEGORY = 44;

  private static final int LAYOUT_ITEMTOPCATEGORYSKELETON = 45;

  private static final int LAYOUT_ITEMWISHLIST = 46;

  private static final int LAYOUT_LOCATIONMODELTITLE = 47;

  private static final int LAYOUT_POSTSMODELHEADER = 48;

  private static final int LAYOUT_PROFILEHEADERMODEL = 49;

  /**
   * This is the highest local number and equals the count of layouts, which is also the capacity
   * given to both lookup tables below.
   */
  private static final int LAYOUT_PROGRESSBARLAYOUT = 50;

  /**
   * Keyed by R.layout resource id, with the local number as the value. It is sized for exactly 50
   * entries, so the static block fills it without growing. SparseIntArray keeps its keys sorted
   * and searches them by binary search, so a lookup among 50 keys takes at most six comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout left out here makes getDataBinder return null for it even if a switch case exists,
    // because that case is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_evaly, LAYOUT_ACTIVITYLOGINWITHEVALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_details, LAYOUT_ACTIVITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_model_info, LAYOUT_AUTHORMODELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_email_address, LAYOUT_BOTTOMSHEETEDITEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_employment_info, LAYOUT_BOTTOMSHEETEDITEMPLOYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_parent_info, LAYOUT_BOTTOMSHEETEDITPARENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_personal_information, LAYOUT_BOTTOMSHEETEDITPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location, LAYOUT_BOTTOMSHEETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_filter, LAYOUT_BOTTOMSHEETPOSTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_otp, LAYOUT_BOTTOMSHEETPOSTOTP);
    // Example used further down: R.layout.bottomsheet_login is stored with the value 16, so
    // getDataBinder reaches case LAYOUT_BOTTOMSHEETLOGIN for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_signup, LAYOUT_BOTTOMSHEETSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_shipping, LAYOUT_DIALOGUPDATESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_empty_space, LAYOUT_EPOXYEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ad, LAYOUT_FRAGMENTCREATEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_model_slider, LAYOUT_HOMEMODELSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_model_slider_item, LAYOUT_HOMEMODELSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_model_title_category, LAYOUT_HOMEMODELTITLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_model_title_posts, LAYOUT_HOMEMODELTITLEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feeback, LAYOUT_ITEMFEEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pick, LAYOUT_ITEMIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_post, LAYOUT_ITEMMYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_timeline, LAYOUT_ITEMORDERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image_slider, LAYOUT_ITEMPOSTIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_category, LAYOUT_ITEMROOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_list, LAYOUT_ITEMSALESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_request_list, LAYOUT_ITEMSALESREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_request_product_list, LAYOUT_ITEMSALESREQUESTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_skeleton, LAYOUT_ITEMSUBCATEGORYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_category, LAYOUT_ITEMTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_category_skeleton, LAYOUT_ITEMTOPCATEGORYSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_model_title, LAYOUT_LOCATIONMODELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_model_header, LAYOUT_POSTSMODELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_model, LAYOUT_PROFILEHEADERMODEL);
    // This is the last of the 50 puts. SparseIntArray.put overwrites an existing key, so each
    // R.layout id appears once, or an earlier mapping would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Two checks run in order: the
   * layout id must be in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the one string
   * that case accepts. A null result means this mapper has no entry for the layout; an exception
   * means the layout is known but the view does not fit it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back from SparseIntArray.get as 0 rather than throwing, and the
    // next check relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put in the static block pass this check. For any other id the tag is never read,
    // and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unrelated layout never
      // triggers the missing-tag error below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its case's expected
      // string. The method therefore fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one binding class. There is no default, so a number
      // in the table that lacks a case also ends at return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          // The literal is the receiver of equals, so a tag that is some non-String object just
          // fails the comparison instead of throwing. Only this exact string passes; even the
          // valid tag of another layout does not.
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else, for example a
          // view inflated from a different layout. The message includes the tag's string form, to
          // show what was actually found.
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHEVALY: {
          if ("layout/activity_login_with_evaly_0".equals(tag)) {
            return new ActivityLoginWithEvalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_evaly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAILS: {
          if ("layout/activity_post_details_0".equals(tag)) {
            return new ActivityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORMODELINFO: {
          if ("layout/author_model_info_0".equals(tag)) {
            return new AuthorModelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_model_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITEMAILADDRESS: {
          if ("layout/bottom_sheet_edit_email_address_0".equals(tag)) {
            return new BottomSheetEditEmailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_email_address is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITEMPLOYMENTINFO: {
          if ("layout/bottom_sheet_edit_employment_info_0".equals(tag)) {
            return new BottomSheetEditEmploymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_employment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITPARENTINFO: {
          if ("layout/bottom_sheet_edit_parent_info_0".equals(tag)) {
            return new BottomSheetEditParentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_parent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITPERSONALINFORMATION: {
          if ("layout/bottom_sheet_edit_personal_information_0".equals(tag)) {
            return new BottomSheetEditPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOCATION: {
          if ("layout/bottom_sheet_location_0".equals(tag)) {
            return new BottomSheetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPOSTFILTER: {
          if ("layout/bottom_sheet_post_filter_0".equals(tag)) {
            return new BottomSheetPostFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_post_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPOSTOTP: {
          if ("layout/bottom_sheet_post_otp_0".equals(tag)) {
            return new BottomSheetPostOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_post_otp is invalid. Received: " + tag);
        }
        // Worked example: for R.layout.bottomsheet_login the lookup yields 16 and this case is
        // selected. A view tagged "layout/bottomsheet_login_0" gets a new
        // BottomsheetLoginBindingImpl. A view tagged "layout/bottomsheet_signup_0" throws here,
        // even though that tag is accepted by case 17.
        case  LAYOUT_BOTTOMSHEETLOGIN: {
          if ("layout/bottomsheet_login_0".equals(tag)) {
            return new BottomsheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNUP: {
          if ("layout/bottomsheet_signup_0".equals(tag)) {
            return new BottomsheetSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESHIPPING: {
          if ("layout/dialog_update_shipping_0".equals(tag)) {
            return new DialogUpdateShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYEMPTYSPACE: {
          if ("layout/epoxy_empty_space_0".equals(tag)) {
            return new EpoxyEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEAD: {
          if ("layout/fragment_create_ad_0".equals(tag)) {
            return new FragmentCreateAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTS: {
          if ("layout/fragment_posts_0".equals(tag)) {
            return new FragmentPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new FragmentWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODELSLIDER: {
          if ("layout/home_model_slider_0".equals(tag)) {
            return new HomeModelSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_model_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODELSLIDERITEM: {
          if ("layout/home_model_slider_item_0".equals(tag)) {
            return new HomeModelSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_model_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODELTITLECATEGORY: {
          if ("layout/home_model_title_category_0".equals(tag)) {
            return new HomeModelTitleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_model_title_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODELTITLEPOSTS: {
          if ("layout/home_model_title_posts_0".equals(tag)) {
            return new HomeModelTitlePostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_model_title_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEBACK: {
          if ("layout/item_feeback_0".equals(tag)) {
            return new ItemFeebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feeback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPICK: {
          if ("layout/item_image_pick_0".equals(tag)) {
            return new ItemImagePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPOST: {
          if ("layout/item_my_post_0".equals(tag)) {
            return new ItemMyPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCT: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTIMELINE: {
          if ("layout/item_order_timeline_0".equals(tag)) {
            return new ItemOrderTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTIMAGESLIDER: {
          if ("layout/item_post_image_slider_0".equals(tag)) {
            return new ItemPostImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRID: {
          if ("layout/item_product_grid_0".equals(tag)) {
            return new ItemProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTCATEGORY: {
          if ("layout/item_root_category_0".equals(tag)) {
            return new ItemRootCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_root_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESLIST: {
          if ("layout/item_sales_list_0".equals(tag)) {
            return new ItemSalesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESREQUESTLIST: {
          if ("layout/item_sales_request_list_0".equals(tag)) {
            return new ItemSalesRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESREQUESTPRODUCTLIST: {
          if ("layout/item_sales_request_product_list_0".equals(tag)) {
            return new ItemSalesRequestProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_request_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if ("layout/item_sub_category_0".equals(tag)) {
            return new ItemSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORYSKELETON: {
          if ("layout/item_sub_category_skeleton_0".equals(tag)) {
            return new ItemSubCategorySkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCATEGORY: {
          if ("layout/item_top_category_0".equals(tag)) {
            return new ItemTopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCATEGORYSKELETON: {
          if ("layout/item_top_category_skeleton_0".equals(tag)) {
            return new ItemTopCategorySkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_category_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLIST: {
          if ("layout/item_wishlist_0".equals(tag)) {
            return new ItemWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMODELTITLE: {
          if ("layout/location_model_title_0".equals(tag)) {
            return new LocationModelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_model_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTSMODELHEADER: {
          if ("layout/posts_model_header_0".equals(tag)) {
            return new PostsModelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posts_model_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHEADERMODEL: {
          if ("layout/profile_header_model_0".equals(tag)) {
            return new ProfileHeaderModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header_model is invalid. Received: " + tag);
        }
        // This is the last case, local number 50. A new layout needs a case here as well as its
        // constant, its put in the static block and its entry in InnerLayoutIdLookup; otherwise
        // one of the two lookup directions will miss it.
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, or is in it without a matching case.
    // Every matching case either returns or throws before this point.
    return null;
  }

  /**
   * Overload for a layout inflated as an array of root views. It makes the same checks as the
   * single-view version, but reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to take a tag from. It is answered with null before
    // the lookup, which also keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table, and the same rule that 0 means missing, as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout in this table is bound from a view array. A known id
      // with a tagged first view falls straight through, while a known id with an untagged first
      // view has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    // Every input that gets this far gets null: either an unknown layout, or a known layout with
    // no case in the empty switch.
    return null;
  }

  /**
   * Reverses getDataBinder's tag check, turning a tag such as "layout/item_wishlist_0" into
   * R.layout.item_wishlist. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup, so callers must treat 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag. The map holds no null key, so 0 is also what the lookup
    // itself would give.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the 50-entry
    // map is built only the first time a tag is looked up. For an unknown tag the boxed Integer is
    // null, and unboxing it directly would throw; that is why the next line checks for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is known, and it gives
   * "_all". SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries, next to this one. A new list with new instances is built
   * on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper from the AndroidX data-binding base adapters package, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from the Epoxy library's data-binding package, added second, so the list
    // keeps that order.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. As a static nested class it is initialized on
   * first use, which is the first call to convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry. The keys are binding-variable ids and the values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key. convertBrIdToString(0) returns "_all", and every other id returns
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is built on
   * first access. Its keys must be exactly the strings that getDataBinder's switch compares
   * against, or a tag accepted there would map back to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 50 for the 50 tags put below. The keys are full tag strings and the
     * values are R.layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", the same string
      // getDataBinder expects on that layout's root view. Example:
      // "layout/activity_edit_profile_0" maps to R.layout.activity_edit_profile, whose local
      // number in the outer table is 1.
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_login_with_evaly_0", R.layout.activity_login_with_evaly);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_post_details_0", R.layout.activity_post_details);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/author_model_info_0", R.layout.author_model_info);
      sKeys.put("layout/bottom_sheet_edit_email_address_0", R.layout.bottom_sheet_edit_email_address);
      sKeys.put("layout/bottom_sheet_edit_employment_info_0", R.layout.bottom_sheet_edit_employment_info);
      sKeys.put("layout/bottom_sheet_edit_parent_info_0", R.layout.bottom_sheet_edit_parent_info);
      sKeys.put("layout/bottom_sheet_edit_personal_information_0", R.layout.bottom_sheet_edit_personal_information);
      sKeys.put("layout/bottom_sheet_location_0", R.layout.bottom_sheet_location);
      sKeys.put("layout/bottom_sheet_post_filter_0", R.layout.bottom_sheet_post_filter);
      sKeys.put("layout/bottom_sheet_post_otp_0", R.layout.bottom_sheet_post_otp);
      sKeys.put("layout/bottomsheet_login_0", R.layout.bottomsheet_login);
      sKeys.put("layout/bottomsheet_signup_0", R.layout.bottomsheet_signup);
      sKeys.put("layout/dialog_update_shipping_0", R.layout.dialog_update_shipping);
      sKeys.put("layout/epoxy_empty_space_0", R.layout.epoxy_empty_space);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_create_ad_0", R.layout.fragment_create_ad);
      sKeys.put("layout/fragment_posts_0", R.layout.fragment_posts);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/home_model_slider_0", R.layout.home_model_slider);
      sKeys.put("layout/home_model_slider_item_0", R.layout.home_model_slider_item);
      sKeys.put("layout/home_model_title_category_0", R.layout.home_model_title_category);
      sKeys.put("layout/home_model_title_posts_0", R.layout.home_model_title_posts);
      sKeys.put("layout/item_feeback_0", R.layout.item_feeback);
      sKeys.put("layout/item_image_pick_0", R.layout.item_image_pick);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_my_post_0", R.layout.item_my_post);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_timeline_0", R.layout.item_order_timeline);
      sKeys.put("layout/item_post_image_slider_0", R.layout.item_post_image_slider);
      sKeys.put("layout/item_product_grid_0", R.layout.item_product_grid);
      sKeys.put("layout/item_root_category_0", R.layout.item_root_category);
      sKeys.put("layout/item_sales_list_0", R.layout.item_sales_list);
      sKeys.put("layout/item_sales_request_list_0", R.layout.item_sales_request_list);
      sKeys.put("layout/item_sales_request_product_list_0", R.layout.item_sales_request_product_list);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_sub_category_skeleton_0", R.layout.item_sub_category_skeleton);
      sKeys.put("layout/item_top_category_0", R.layout.item_top_category);
      sKeys.put("layout/item_top_category_skeleton_0", R.layout.item_top_category_skeleton);
      sKeys.put("layout/item_wishlist_0", R.layout.item_wishlist);
      sKeys.put("layout/location_model_title_0", R.layout.location_model_title);
      sKeys.put("layout/posts_model_header_0", R.layout.posts_model_header);
      sKeys.put("layout/profile_header_model_0", R.layout.profile_header_model);
      // This is the last of the 50 entries. HashMap.put overwrites an existing key, so each tag
      // has to appear only once, or an earlier layout would become unreachable by tag.
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
    }
  }
}
