/*
 * Maps each layout resource of this package to the binding class that binds it, under the data
 * binding library's DataBinderMapper contract. A static SparseIntArray turns an R.layout id into a
 * private internal id from 1 to 119. getDataBinder uses that id to pick one of three factory
 * methods, each holding a switch over a block of at most 50 ids. Every case checks the root view's
 * tag against the one string expected for its layout before constructing the binding, so a view
 * inflated from another layout is rejected. The reverse lookup, from a tag string to an R.layout
 * id, is served by the nested InnerLayoutIdLookup table, and collectDependencies returns the
 * mappers of three other packages.
 */
package com.lordarix.mmandroid;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import unnamed.PdpBeliajaBindingImpl;
import unnamed.VariantListBindingImpl;
import unnamed.PriceBindingImpl;
import unnamed.LayoutSnackbarBinding;
import unnamed.ListItemAccountBinding;
import unnamed.ListItemAccountSpaceBinding;
import unnamed.ListItemAddressAddBinding;
import unnamed.AddressItemBinding;
import unnamed.AlbumBinding;
import unnamed.ProductBinding;
import unnamed.TextItemBinding;
import unnamed.IconBinding;
import unnamed.ToggleBinding;
import unnamed.AlbumSelectorBinding;
import unnamed.ImageItemBinding;
import unnamed.TextItemBinding2;
import unnamed.BankListItemBinding;
import unnamed.ImageTextItemBinding;
import unnamed.ProductItemBinding;
import unnamed.CheckItemBinding;
import unnamed.ItemArrowImageBinding;
import unnamed.GifViewClickBinding;
import unnamed.ArrowItemBinding;
import unnamed.MenuItemBinding;
import unnamed.SingleViewBinding;
import unnamed.ImageItemBinding2;
import unnamed.EmptyTextBinding;
import unnamed.EmptyStateBinding;
import unnamed.ModelImageBinding;
import unnamed.FeaturedBrandBinding;
import unnamed.FilterItemBinding;
import unnamed.FacetItemBindingImpl;
import unnamed.FacetColorItemBindingImpl;
import unnamed.FacetShippingItemBindingImpl;
import unnamed.FacetItemSecondaryBindingImpl;
import unnamed.FacetExpandableItemBindingImpl;
import unnamed.FacetItemTertiaryBindingImpl;
import unnamed.SingleViewBinding2;
import unnamed.ProductItemBindingImpl;
import unnamed.PhotoBindingImpl;
import unnamed.RatingBindingImpl;
import unnamed.StoreReviewBindingImpl;
import unnamed.ProductCardBindingImpl;
import unnamed.FeedCommentBinding;
import unnamed.UserPhotoBindingImpl;
import unnamed.FeedTitleBindingImpl;
import unnamed.ItemPhotoBindingImpl;
import unnamed.CaptionBindingImpl;
import unnamed.LikeItemBindingImpl;
import unnamed.LikeBadgeBindingImpl;
import unnamed.ContentBindingImpl;
import unnamed.HistoryHeaderBindingImpl;
import unnamed.ImageItemBindingImpl;
import unnamed.ActionItemBindingImpl;
import unnamed.ThumbnailBindingImpl;
import unnamed.LoadMoreBindingImpl;
import unnamed.LoveListItemBindingImpl;
import unnamed.RadioItemBinding;
import unnamed.ProductCommentBinding;
import unnamed.SectionHeaderBindingImpl;
import unnamed.MozaicLayoutBinding;
import unnamed.ProductInfoBindingImpl;
import unnamed.ImageTextBindingImpl;
import unnamed.LabelBindingImpl;
import unnamed.ListItemOrderDetailCreatedTimeBinding;
import unnamed.ListItemOrderDetailInfoBinding;
import unnamed.ListItemOrderDetailPricingBinding;
import unnamed.ListItemOrderDetailPricingTotalBinding;
import unnamed.ListItemOrderDetailProductBinding;
import unnamed.ListItemOrderDetailRatingReviewBinding;
import unnamed.ListItemOrderDetailSellerBinding;
import unnamed.ListItemOrderDetailShippingBinding;
import unnamed.OrderDetailShippingMethodBinding;
import unnamed.OrderListItemBinding;
import unnamed.SimpleLayoutBinding;
import unnamed.PaymentAccountNameBinding;
import unnamed.PaymentAmountBinding;
import unnamed.PaymentConfirmButtonBinding;
import unnamed.PaymentDateBinding;
import unnamed.PaymentFromBankBinding;
import unnamed.PaymentDescriptionBinding;
import unnamed.PaymentTimeBinding;
import unnamed.PaymentConfirmationToBankBinding;
import unnamed.BankTitleBinding;
import unnamed.AutoLinkTextBinding;
import unnamed.CommentSummaryBinding;
import unnamed.CommentTextBinding;
import unnamed.DetailDescriptionBinding;
import unnamed.SingleImageBindingImpl;
import unnamed.ReviewActionsBindingImpl;
import unnamed.PriceInfoBindingImpl;
import unnamed.ProductReviewBindingImpl;
import unnamed.TitleSubtitleBindingImpl;
import unnamed.PickerOptionBinding;
import unnamed.ReviewItemBindingImpl;
import unnamed.ProductCommentsBindingImpl;
import unnamed.SimpleTextBindingImpl;
import unnamed.ProductDetailBindingImpl;
import unnamed.RatingSectionBindingImpl;
import unnamed.ImageTextBindingImpl2;
import unnamed.ThumbnailTextBinding;
import unnamed.ThumbnailLabelBinding;
import unnamed.ImageOnlyBinding;
import unnamed.TextOnlyBinding;
import unnamed.SeparatorTextBinding;
import unnamed.WebViewBinding;
import unnamed.ProductCardBinding3;
import unnamed.TextItemBinding3;
import unnamed.ListItemShoppingBagBinding;
import unnamed.ListItemShoppingBagErrorBinding;
import unnamed.ListItemShoppingBagPricingBinding;
import unnamed.ListItemShoppingBagSellerBinding;
import unnamed.BagTotalBindingImpl;
import unnamed.ProductImageBindingImpl;
import unnamed.ProgressStarBindingImpl;
import unnamed.TextValueBindingImpl;
import unnamed.TrackShippingBindingImpl;
import unnamed.VariantListBindingImpl2;
import unnamed.PriceBindingImpl2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private internal ids, one per layout, numbered without gaps from 1 to 119 in the same order as
   * the switch cases below. They are unrelated to the numeric R.layout values and exist only
   * inside this class: layoutIds translates into them, and getDataBinder turns them into a group
   * index with (internalId - 1) / 50. Numbering starts at 1 because layoutIds.get returns 0 for an
   * unregistered layout, so 0 must never name a real layout. Renumbering a constant means moving
   * its case into whichever factory method its new group index selects.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 1;
  private static final int LAYOUT_DIALOGSELECTVARIANT = 2;
  private static final int LAYOUT_INCLUDETASBELANJAPRICEWITHDISCOUNT = 3;
  private static final int LAYOUT_LAYOUTSNACKBAR = 4;
  private static final int LAYOUT_LISTITEMACCOUNT = 5;
  private static final int LAYOUT_LISTITEMACCOUNTSPACE = 6;
  private static final int LAYOUT_LISTITEMADDRESS = 7;
  private static final int LAYOUT_LISTITEMADDRESSADD = 8;
  private static final int LAYOUT_LISTITEMALBUM = 9;
  private static final int LAYOUT_LISTITEMALBUMDETAIL = 10;
  private static final int LAYOUT_LISTITEMALBUMDETAILHEADER = 11;
  private static final int LAYOUT_LISTITEMALBUMEMPTY = 12;
  private static final int LAYOUT_LISTITEMALBUMPICKER = 13;
  private static final int LAYOUT_LISTITEMALBUMSELECTOR = 14;
  private static final int LAYOUT_LISTITEMALBUMSELECTOREMPTY = 15;
  private static final int LAYOUT_LISTITEMALPHABET = 16;
  private static final int LAYOUT_LISTITEMBANKLIST = 17;
  private static final int LAYOUT_LISTITEMBESTSELLER = 18;
  private static final int LAYOUT_LISTITEMBRAND = 19;
  private static final int LAYOUT_LISTITEMCATEGORYBANNER = 20;
  /**
   * 21 through 23 are three separate ids with three separate tag strings, so each category layout
   * gets its own case even where the rows look alike.
   */
  private static final int LAYOUT_LISTITEMCATEGORYFEATUREDBRAND = 21;
  private static final int LAYOUT_LISTITEMCATEGORYLV2 = 22;
  private static final int LAYOUT_LISTITEMCATEGORYLV3 = 23;
  private static final int LAYOUT_LISTITEMCREDITCARD = 24;
  private static final int LAYOUT_LISTITEMDIVIDER = 25;
  private static final int LAYOUT_LISTITEMEDUCATIONBANNER = 26;
  private static final int LAYOUT_LISTITEMEMPTYHASHTAG = 27;
  private static final int LAYOUT_LISTITEMEMPTYLOVELIST = 28;
  private static final int LAYOUT_LISTITEMFEATUREDBRAND = 29;
  private static final int LAYOUT_LISTITEMFEATUREDBRANDWRAPPER = 30;
  private static final int LAYOUT_LISTITEMFILTER = 31;
  private static final int LAYOUT_LISTITEMFILTERBRAND = 32;
  private static final int LAYOUT_LISTITEMFILTERCOLOR = 33;
  private static final int LAYOUT_LISTITEMFILTERSHIPPING = 34;
  private static final int LAYOUT_LISTITEMFILTERSIZE = 35;
  private static final int LAYOUT_LISTITEMFILTERSUBEXPANDABLE = 36;
  private static final int LAYOUT_LISTITEMFILTERSUBITEM = 37;
  private static final int LAYOUT_LISTITEMFLOORDIVIDER = 38;
  private static final int LAYOUT_LISTITEMFOREVERBANNER = 39;
  private static final int LAYOUT_LISTITEMGALLERY = 40;
  private static final int LAYOUT_LISTITEMGIVEREVIEWPRODUCT = 41;
  private static final int LAYOUT_LISTITEMGIVEREVIEWSTORE = 42;
  private static final int LAYOUT_LISTITEMGRIDPAIR = 43;
  private static final int LAYOUT_LISTITEMGRIDSINGLE = 44;
  private static final int LAYOUT_LISTITEMGRIDSINGLECHILD = 45;
  private static final int LAYOUT_LISTITEMGRIDTRIPLE = 46;
  private static final int LAYOUT_LISTITEMHASHTAGCHILD = 47;
  private static final int LAYOUT_LISTITEMHASHTAGDETAIL = 48;
  private static final int LAYOUT_LISTITEMHASHTAGGRIDSINGLE = 49;
  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so LAYOUT_LISTITEMHASHTAGGRIDTRIPLE
   * is the final case of createBindingsFirst.
   */
  private static final int LAYOUT_LISTITEMHASHTAGGRIDTRIPLE = 50;
  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends it to createBindingsSecond, whose switch
   * starts with this constant.
   */
  private static final int LAYOUT_LISTITEMHEADER = 51;
  private static final int LAYOUT_LISTITEMHEADERSEARCH = 52;
  private static final int LAYOUT_LISTITEMHEROBANNER = 53;
  private static final int LAYOUT_LISTITEMINBOX = 54;
  private static final int LAYOUT_LISTITEMLANDSCAPEBANNER = 55;
  private static final int LAYOUT_LISTITEMLOADMORE = 56;
  private static final int LAYOUT_LISTITEMLOVELISTPAIR = 57;
  private static final int LAYOUT_LISTITEMLOVELISTSELECTOR = 58;
  private static final int LAYOUT_LISTITEMLOVELISTSINGLE = 59;
  private static final int LAYOUT_LISTITEMMAINLINK = 60;
  private static final int LAYOUT_LISTITEMMOZAIC = 61;
  private static final int LAYOUT_LISTITEMMOZAICPOSTS = 62;
  private static final int LAYOUT_LISTITEMNEWARRIVAL = 63;
  private static final int LAYOUT_LISTITEMNOTFOUND = 64;
  /**
   * Ids 65 through 74 all fall in the second group, since (65 - 1) / 50 and (74 - 1) / 50 both
   * give 1, so their cases sit next to each other in createBindingsSecond.
   */
  private static final int LAYOUT_LISTITEMORDERDETAILCREATEDTIME = 65;
  private static final int LAYOUT_LISTITEMORDERDETAILINFO = 66;
  private static final int LAYOUT_LISTITEMORDERDETAILPRICING = 67;
  private static final int LAYOUT_LISTITEMORDERDETAILPRICINGTOTAL = 68;
  private static final int LAYOUT_LISTITEMORDERDETAILPRODUCT = 69;
  private static final int LAYOUT_LISTITEMORDERDETAILRATINGREVIEW = 70;
  private static final int LAYOUT_LISTITEMORDERDETAILSELLER = 71;
  private static final int LAYOUT_LISTITEMORDERDETAILSHIPPING = 72;
  private static final int LAYOUT_LISTITEMORDERDETAILSHIPPINGMETHOD = 73;
  private static final int LAYOUT_LISTITEMORDERLIST = 74;
  private static final int LAYOUT_LISTITEMPADDING = 75;
  /**
   * The payment confirmation ids 76 through 84 are also group 1; (84 - 1) / 50 = 1 keeps even the
   * last of them in createBindingsSecond.
   */
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONACCOUNTNAME = 76;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONAMOUNT = 77;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONBUTTON = 78;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONDATE = 79;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONFROMBANK = 80;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONSONUMBER = 81;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONTIME = 82;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANK = 83;
  private static final int LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANKTITLE = 84;
  private static final int LAYOUT_LISTITEMPCPCOMMENT = 85;
  private static final int LAYOUT_LISTITEMPDPCOMMENT = 86;
  private static final int LAYOUT_LISTITEMPDPCOMMENTCHILD = 87;
  private static final int LAYOUT_LISTITEMPDPDETAIL = 88;
  private static final int LAYOUT_LISTITEMPDPIMAGES = 89;
  private static final int LAYOUT_LISTITEMPDPLOVELISTCOMMENT = 90;
  private static final int LAYOUT_LISTITEMPDPOVOPOINT = 91;
  private static final int LAYOUT_LISTITEMPDPREVIEW = 92;
  private static final int LAYOUT_LISTITEMPDPTITLE = 93;
  private static final int LAYOUT_LISTITEMPICKEROPTION = 94;
  private static final int LAYOUT_LISTITEMPRODUCTCOMMENT = 95;
  private static final int LAYOUT_LISTITEMPRODUCTCOMMENTHEADER = 96;
  private static final int LAYOUT_LISTITEMPRODUCTCOUNT = 97;
  private static final int LAYOUT_LISTITEMPRODUCTREVIEW = 98;
  private static final int LAYOUT_LISTITEMPRODUCTREVIEWSUMMARY = 99;
  /**
   * 100 is the highest id of the second group, because (100 - 1) / 50 = 1 while (101 - 1) / 50 =
   * 2; its case ends createBindingsSecond.
   */
  private static final int LAYOUT_LISTITEMPRODUCTSELLERPDP = 100;
  /**
   * 101 starts the third group: (101 - 1) / 50 = 2, so this id and every later one up to 119 is
   * built by createBindingsThird.
   */
  private static final int LAYOUT_LISTITEMRECENTLYVIEWED = 101;
  private static final int LAYOUT_LISTITEMRECOMMENDED = 102;
  private static final int LAYOUT_LISTITEMREVIEWIMAGE = 103;
  private static final int LAYOUT_LISTITEMSEARCH = 104;
  private static final int LAYOUT_LISTITEMSEARCHCITY = 105;
  private static final int LAYOUT_LISTITEMSEARCHNOTFOUND = 106;
  private static final int LAYOUT_LISTITEMSELLERINFO = 107;
  private static final int LAYOUT_LISTITEMSETTING = 108;
  private static final int LAYOUT_LISTITEMSHOPPINGBAG = 109;
  private static final int LAYOUT_LISTITEMSHOPPINGBAGERROR = 110;
  private static final int LAYOUT_LISTITEMSHOPPINGBAGPRICING = 111;
  private static final int LAYOUT_LISTITEMSHOPPINGBAGSELLER = 112;
  private static final int LAYOUT_LISTITEMSHOPPINGBAGTOTAL = 113;
  private static final int LAYOUT_LISTITEMSQUAREBANNER = 114;
  private static final int LAYOUT_LISTITEMSTARREVIEW = 115;
  private static final int LAYOUT_LISTITEMTITLE = 116;
  private static final int LAYOUT_LISTITEMTRACKSHIPPINGHISTORICAL = 117;
  private static final int LAYOUT_LISTITEMVARIANT = 118;
  /**
   * 119 is the highest id in use and equals the entry count of both lookup tables. A new layout
   * given an id from 120 to 150 still lands in group 2 and belongs in createBindingsThird. Id 151
   * would give group 3, for which getDataBinder's switch has no case, so that layout would
   * silently come back as null.
   */
  private static final int LAYOUT_LISTITEMVARIANTCHILD = 119;

  /**
   * Maps an R.layout resource id to the internal id above. Its initial capacity of 119 equals the
   * number of put calls in the static block, so filling it does not need to grow the backing
   * arrays. A lookup of a key that was never put returns 0, which getDataBinder treats as a layout
   * this mapper does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(119);

  static {
    // Each line registers one layout. The pairs are independent, so their order here does not
    // affect lookups. A layout added to this package needs four things to bind: a constant, a line
    // here, a case in the factory method its group index selects, and a tag entry in
    // InnerLayoutIdLookup. Leaving out the line here makes getDataBinder return null for that
    // layout instead of throwing.
    layoutIds.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutIds.put(R.layout.dialog_select_variant, LAYOUT_DIALOGSELECTVARIANT);
    layoutIds.put(R.layout.include_tas_belanja_price_with_discount, LAYOUT_INCLUDETASBELANJAPRICEWITHDISCOUNT);
    layoutIds.put(R.layout.layout_snackbar, LAYOUT_LAYOUTSNACKBAR);
    layoutIds.put(R.layout.list_item_account, LAYOUT_LISTITEMACCOUNT);
    layoutIds.put(R.layout.list_item_account_space, LAYOUT_LISTITEMACCOUNTSPACE);
    layoutIds.put(R.layout.list_item_address, LAYOUT_LISTITEMADDRESS);
    layoutIds.put(R.layout.list_item_address_add, LAYOUT_LISTITEMADDRESSADD);
    layoutIds.put(R.layout.list_item_album, LAYOUT_LISTITEMALBUM);
    layoutIds.put(R.layout.list_item_album_detail, LAYOUT_LISTITEMALBUMDETAIL);
    layoutIds.put(R.layout.list_item_album_detail_header, LAYOUT_LISTITEMALBUMDETAILHEADER);
    layoutIds.put(R.layout.list_item_album_empty, LAYOUT_LISTITEMALBUMEMPTY);
    layoutIds.put(R.layout.list_item_album_picker, LAYOUT_LISTITEMALBUMPICKER);
    layoutIds.put(R.layout.list_item_album_selector, LAYOUT_LISTITEMALBUMSELECTOR);
    layoutIds.put(R.layout.list_item_album_selector_empty, LAYOUT_LISTITEMALBUMSELECTOREMPTY);
    layoutIds.put(R.layout.list_item_alphabet, LAYOUT_LISTITEMALPHABET);
    layoutIds.put(R.layout.list_item_bank_list, LAYOUT_LISTITEMBANKLIST);
    layoutIds.put(R.layout.list_item_best_seller, LAYOUT_LISTITEMBESTSELLER);
    layoutIds.put(R.layout.list_item_brand, LAYOUT_LISTITEMBRAND);
    layoutIds.put(R.layout.list_item_category_banner, LAYOUT_LISTITEMCATEGORYBANNER);
    layoutIds.put(R.layout.list_item_category_featured_brand, LAYOUT_LISTITEMCATEGORYFEATUREDBRAND);
    layoutIds.put(R.layout.list_item_category_lv_2, LAYOUT_LISTITEMCATEGORYLV2);
    layoutIds.put(R.layout.list_item_category_lv_3, LAYOUT_LISTITEMCATEGORYLV3);
    layoutIds.put(R.layout.list_item_credit_card, LAYOUT_LISTITEMCREDITCARD);
    layoutIds.put(R.layout.list_item_divider, LAYOUT_LISTITEMDIVIDER);
    layoutIds.put(R.layout.list_item_education_banner, LAYOUT_LISTITEMEDUCATIONBANNER);
    layoutIds.put(R.layout.list_item_empty_hashtag, LAYOUT_LISTITEMEMPTYHASHTAG);
    layoutIds.put(R.layout.list_item_empty_lovelist, LAYOUT_LISTITEMEMPTYLOVELIST);
    layoutIds.put(R.layout.list_item_featured_brand, LAYOUT_LISTITEMFEATUREDBRAND);
    layoutIds.put(R.layout.list_item_featured_brand_wrapper, LAYOUT_LISTITEMFEATUREDBRANDWRAPPER);
    layoutIds.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    layoutIds.put(R.layout.list_item_filter_brand, LAYOUT_LISTITEMFILTERBRAND);
    layoutIds.put(R.layout.list_item_filter_color, LAYOUT_LISTITEMFILTERCOLOR);
    layoutIds.put(R.layout.list_item_filter_shipping, LAYOUT_LISTITEMFILTERSHIPPING);
    layoutIds.put(R.layout.list_item_filter_size, LAYOUT_LISTITEMFILTERSIZE);
    layoutIds.put(R.layout.list_item_filter_sub_expandable, LAYOUT_LISTITEMFILTERSUBEXPANDABLE);
    layoutIds.put(R.layout.list_item_filter_sub_item, LAYOUT_LISTITEMFILTERSUBITEM);
    layoutIds.put(R.layout.list_item_floor_divider, LAYOUT_LISTITEMFLOORDIVIDER);
    layoutIds.put(R.layout.list_item_forever_banner, LAYOUT_LISTITEMFOREVERBANNER);
    layoutIds.put(R.layout.list_item_gallery, LAYOUT_LISTITEMGALLERY);
    layoutIds.put(R.layout.list_item_give_review_product, LAYOUT_LISTITEMGIVEREVIEWPRODUCT);
    layoutIds.put(R.layout.list_item_give_review_store, LAYOUT_LISTITEMGIVEREVIEWSTORE);
    layoutIds.put(R.layout.list_item_grid_pair, LAYOUT_LISTITEMGRIDPAIR);
    layoutIds.put(R.layout.list_item_grid_single, LAYOUT_LISTITEMGRIDSINGLE);
    layoutIds.put(R.layout.list_item_grid_single_child, LAYOUT_LISTITEMGRIDSINGLECHILD);
    layoutIds.put(R.layout.list_item_grid_triple, LAYOUT_LISTITEMGRIDTRIPLE);
    layoutIds.put(R.layout.list_item_hashtag_child, LAYOUT_LISTITEMHASHTAGCHILD);
    layoutIds.put(R.layout.list_item_hashtag_detail, LAYOUT_LISTITEMHASHTAGDETAIL);
    layoutIds.put(R.layout.list_item_hashtag_grid_single, LAYOUT_LISTITEMHASHTAGGRIDSINGLE);
    layoutIds.put(R.layout.list_item_hashtag_grid_triple, LAYOUT_LISTITEMHASHTAGGRIDTRIPLE);
    // From this line on the values are 51 and above, the range createBindingsSecond handles; the
    // key on the left stays the R.layout constant, whose number has nothing to do with the value
    // on the right.
    layoutIds.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    layoutIds.put(R.layout.list_item_header_search, LAYOUT_LISTITEMHEADERSEARCH);
    layoutIds.put(R.layout.list_item_hero_banner, LAYOUT_LISTITEMHEROBANNER);
    layoutIds.put(R.layout.list_item_inbox, LAYOUT_LISTITEMINBOX);
    layoutIds.put(R.layout.list_item_landscape_banner, LAYOUT_LISTITEMLANDSCAPEBANNER);
    layoutIds.put(R.layout.list_item_loadmore, LAYOUT_LISTITEMLOADMORE);
    layoutIds.put(R.layout.list_item_lovelist_pair, LAYOUT_LISTITEMLOVELISTPAIR);
    layoutIds.put(R.layout.list_item_lovelist_selector, LAYOUT_LISTITEMLOVELISTSELECTOR);
    layoutIds.put(R.layout.list_item_lovelist_single, LAYOUT_LISTITEMLOVELISTSINGLE);
    layoutIds.put(R.layout.list_item_main_link, LAYOUT_LISTITEMMAINLINK);
    layoutIds.put(R.layout.list_item_mozaic, LAYOUT_LISTITEMMOZAIC);
    layoutIds.put(R.layout.list_item_mozaic_posts, LAYOUT_LISTITEMMOZAICPOSTS);
    layoutIds.put(R.layout.list_item_new_arrival, LAYOUT_LISTITEMNEWARRIVAL);
    layoutIds.put(R.layout.list_item_not_found, LAYOUT_LISTITEMNOTFOUND);
    layoutIds.put(R.layout.list_item_order_detail_created_time, LAYOUT_LISTITEMORDERDETAILCREATEDTIME);
    layoutIds.put(R.layout.list_item_order_detail_info, LAYOUT_LISTITEMORDERDETAILINFO);
    layoutIds.put(R.layout.list_item_order_detail_pricing, LAYOUT_LISTITEMORDERDETAILPRICING);
    layoutIds.put(R.layout.list_item_order_detail_pricing_total, LAYOUT_LISTITEMORDERDETAILPRICINGTOTAL);
    layoutIds.put(R.layout.list_item_order_detail_product, LAYOUT_LISTITEMORDERDETAILPRODUCT);
    layoutIds.put(R.layout.list_item_order_detail_rating_review, LAYOUT_LISTITEMORDERDETAILRATINGREVIEW);
    layoutIds.put(R.layout.list_item_order_detail_seller, LAYOUT_LISTITEMORDERDETAILSELLER);
    layoutIds.put(R.layout.list_item_order_detail_shipping, LAYOUT_LISTITEMORDERDETAILSHIPPING);
    layoutIds.put(R.layout.list_item_order_detail_shipping_method, LAYOUT_LISTITEMORDERDETAILSHIPPINGMETHOD);
    layoutIds.put(R.layout.list_item_order_list, LAYOUT_LISTITEMORDERLIST);
    layoutIds.put(R.layout.list_item_padding, LAYOUT_LISTITEMPADDING);
    layoutIds.put(R.layout.list_item_payment_confirmation_account_name, LAYOUT_LISTITEMPAYMENTCONFIRMATIONACCOUNTNAME);
    layoutIds.put(R.layout.list_item_payment_confirmation_amount, LAYOUT_LISTITEMPAYMENTCONFIRMATIONAMOUNT);
    layoutIds.put(R.layout.list_item_payment_confirmation_button, LAYOUT_LISTITEMPAYMENTCONFIRMATIONBUTTON);
    layoutIds.put(R.layout.list_item_payment_confirmation_date, LAYOUT_LISTITEMPAYMENTCONFIRMATIONDATE);
    layoutIds.put(R.layout.list_item_payment_confirmation_from_bank, LAYOUT_LISTITEMPAYMENTCONFIRMATIONFROMBANK);
    layoutIds.put(R.layout.list_item_payment_confirmation_so_number, LAYOUT_LISTITEMPAYMENTCONFIRMATIONSONUMBER);
    layoutIds.put(R.layout.list_item_payment_confirmation_time, LAYOUT_LISTITEMPAYMENTCONFIRMATIONTIME);
    layoutIds.put(R.layout.list_item_payment_confirmation_to_bank, LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANK);
    layoutIds.put(R.layout.list_item_payment_confirmation_to_bank_title, LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANKTITLE);
    layoutIds.put(R.layout.list_item_pcp_comment, LAYOUT_LISTITEMPCPCOMMENT);
    layoutIds.put(R.layout.list_item_pdp_comment, LAYOUT_LISTITEMPDPCOMMENT);
    layoutIds.put(R.layout.list_item_pdp_comment_child, LAYOUT_LISTITEMPDPCOMMENTCHILD);
    layoutIds.put(R.layout.list_item_pdp_detail, LAYOUT_LISTITEMPDPDETAIL);
    layoutIds.put(R.layout.list_item_pdp_images, LAYOUT_LISTITEMPDPIMAGES);
    layoutIds.put(R.layout.list_item_pdp_lovelist_comment, LAYOUT_LISTITEMPDPLOVELISTCOMMENT);
    layoutIds.put(R.layout.list_item_pdp_ovo_point, LAYOUT_LISTITEMPDPOVOPOINT);
    layoutIds.put(R.layout.list_item_pdp_review, LAYOUT_LISTITEMPDPREVIEW);
    layoutIds.put(R.layout.list_item_pdp_title, LAYOUT_LISTITEMPDPTITLE);
    layoutIds.put(R.layout.list_item_picker_option, LAYOUT_LISTITEMPICKEROPTION);
    layoutIds.put(R.layout.list_item_product_comment, LAYOUT_LISTITEMPRODUCTCOMMENT);
    layoutIds.put(R.layout.list_item_product_comment_header, LAYOUT_LISTITEMPRODUCTCOMMENTHEADER);
    layoutIds.put(R.layout.list_item_product_count, LAYOUT_LISTITEMPRODUCTCOUNT);
    layoutIds.put(R.layout.list_item_product_review, LAYOUT_LISTITEMPRODUCTREVIEW);
    layoutIds.put(R.layout.list_item_product_review_summary, LAYOUT_LISTITEMPRODUCTREVIEWSUMMARY);
    layoutIds.put(R.layout.list_item_product_seller_pdp, LAYOUT_LISTITEMPRODUCTSELLERPDP);
    // Values 101 to 119 start here; getDataBinder sends all of them to createBindingsThird.
    layoutIds.put(R.layout.list_item_recently_viewed, LAYOUT_LISTITEMRECENTLYVIEWED);
    layoutIds.put(R.layout.list_item_recommended, LAYOUT_LISTITEMRECOMMENDED);
    layoutIds.put(R.layout.list_item_review_image, LAYOUT_LISTITEMREVIEWIMAGE);
    layoutIds.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    layoutIds.put(R.layout.list_item_search_city, LAYOUT_LISTITEMSEARCHCITY);
    layoutIds.put(R.layout.list_item_search_not_found, LAYOUT_LISTITEMSEARCHNOTFOUND);
    layoutIds.put(R.layout.list_item_seller_info, LAYOUT_LISTITEMSELLERINFO);
    layoutIds.put(R.layout.list_item_setting, LAYOUT_LISTITEMSETTING);
    layoutIds.put(R.layout.list_item_shopping_bag, LAYOUT_LISTITEMSHOPPINGBAG);
    layoutIds.put(R.layout.list_item_shopping_bag_error, LAYOUT_LISTITEMSHOPPINGBAGERROR);
    layoutIds.put(R.layout.list_item_shopping_bag_pricing, LAYOUT_LISTITEMSHOPPINGBAGPRICING);
    layoutIds.put(R.layout.list_item_shopping_bag_seller, LAYOUT_LISTITEMSHOPPINGBAGSELLER);
    layoutIds.put(R.layout.list_item_shopping_bag_total, LAYOUT_LISTITEMSHOPPINGBAGTOTAL);
    layoutIds.put(R.layout.list_item_square_banner, LAYOUT_LISTITEMSQUAREBANNER);
    layoutIds.put(R.layout.list_item_star_review, LAYOUT_LISTITEMSTARREVIEW);
    layoutIds.put(R.layout.list_item_title, LAYOUT_LISTITEMTITLE);
    layoutIds.put(R.layout.list_item_track_shipping_historical, LAYOUT_LISTITEMTRACKSHIPPINGHISTORICAL);
    layoutIds.put(R.layout.list_item_variant, LAYOUT_LISTITEMVARIANT);
    layoutIds.put(R.layout.list_item_variant_child, LAYOUT_LISTITEMVARIANTCHILD);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case compares the view's tag with the
   * single string accepted for its layout, then either constructs that layout's binding class
   * around the component and view or throws IllegalArgumentException naming the layout and the tag
   * actually seen. The comparison calls equals on the constant string, so a tag of another type,
   * such as an Integer, fails the check instead of causing a ClassCastException. Its only caller,
   * getDataBinder, ensures the tag is non-null and the id lies in this range.
   */
  private final ViewDataBinding createBindingsFirst(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Switching on the internal id rather than the R.layout value keeps the case labels as
    // compile-time constants owned by this class, independent of how resource ids are numbered.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        // The tag must match exactly, including the layout/ prefix and the _0 suffix. The same
        // string is this layout's key in InnerLayoutIdLookup.sKeys, so renaming the layout means
        // changing both places, or getLayoutId and this check will disagree.
        if ("layout/activity_product_detail_0".equals(tag)) {
          // The binding receives the component passed into getDataBinder unchanged, together with
          // the root view whose tag was just checked; nothing else about the view is inspected
          // first.
          return new PdpBeliajaBindingImpl(bindingComponent, view);
        }
        // Example: a view tagged "layout/dialog_select_variant_0" arriving with the id of
        // activity_product_detail gives the message "The tag for activity_product_detail is
        // invalid. Received: layout/dialog_select_variant_0". String concatenation turns a
        // non-String tag into text with its toString.
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTVARIANT: {
        if ("layout/dialog_select_variant_0".equals(tag)) {
          return new VariantListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASBELANJAPRICEWITHDISCOUNT: {
        if ("layout/include_tas_belanja_price_with_discount_0".equals(tag)) {
          return new PriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tas_belanja_price_with_discount is invalid. Received: " + tag);
      }
      // Each case ends in either return or throw, so no case can fall through into the next one.
      case  LAYOUT_LAYOUTSNACKBAR: {
        if ("layout/layout_snackbar_0".equals(tag)) {
          return new LayoutSnackbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCOUNT: {
        if ("layout/list_item_account_0".equals(tag)) {
          return new ListItemAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCOUNTSPACE: {
        if ("layout/list_item_account_space_0".equals(tag)) {
          return new ListItemAccountSpaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_space is invalid. Received: " + tag);
      }
      // Id 7 pairs list_item_address with AddressItemBinding, while id 8 for list_item_address_add
      // constructs a different class; each layout's class is chosen only by its own case.
      case  LAYOUT_LISTITEMADDRESS: {
        if ("layout/list_item_address_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSADD: {
        if ("layout/list_item_address_add_0".equals(tag)) {
          return new ListItemAddressAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUM: {
        if ("layout/list_item_album_0".equals(tag)) {
          return new AlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMDETAIL: {
        if ("layout/list_item_album_detail_0".equals(tag)) {
          return new ProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMDETAILHEADER: {
        if ("layout/list_item_album_detail_header_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMEMPTY: {
        if ("layout/list_item_album_empty_0".equals(tag)) {
          return new IconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMPICKER: {
        if ("layout/list_item_album_picker_0".equals(tag)) {
          return new ToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMSELECTOR: {
        if ("layout/list_item_album_selector_0".equals(tag)) {
          return new AlbumSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALBUMSELECTOREMPTY: {
        if ("layout/list_item_album_selector_empty_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_album_selector_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALPHABET: {
        if ("layout/list_item_alphabet_0".equals(tag)) {
          return new TextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBANKLIST: {
        if ("layout/list_item_bank_list_0".equals(tag)) {
          return new BankListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBESTSELLER: {
        if ("layout/list_item_best_seller_0".equals(tag)) {
          return new ImageTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_best_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBRAND: {
        if ("layout/list_item_brand_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYBANNER: {
        if ("layout/list_item_category_banner_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYFEATUREDBRAND: {
        if ("layout/list_item_category_featured_brand_0".equals(tag)) {
          return new ItemArrowImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_featured_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYLV2: {
        if ("layout/list_item_category_lv_2_0".equals(tag)) {
          return new GifViewClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_lv_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYLV3: {
        if ("layout/list_item_category_lv_3_0".equals(tag)) {
          return new ArrowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_lv_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCREDITCARD: {
        if ("layout/list_item_credit_card_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_credit_card is invalid. Received: " + tag);
      }
      // A layout with nothing but a divider still goes through the full tag check; the check does
      // not depend on how simple the binding is.
      case  LAYOUT_LISTITEMDIVIDER: {
        if ("layout/list_item_divider_0".equals(tag)) {
          return new SingleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDUCATIONBANNER: {
        if ("layout/list_item_education_banner_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_education_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYHASHTAG: {
        if ("layout/list_item_empty_hashtag_0".equals(tag)) {
          return new EmptyTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYLOVELIST: {
        if ("layout/list_item_empty_lovelist_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_lovelist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEATUREDBRAND: {
        if ("layout/list_item_featured_brand_0".equals(tag)) {
          return new ModelImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_featured_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEATUREDBRANDWRAPPER: {
        if ("layout/list_item_featured_brand_wrapper_0".equals(tag)) {
          return new FeaturedBrandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_featured_brand_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTER: {
        if ("layout/list_item_filter_0".equals(tag)) {
          return new FilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      }
      // Ids 32 to 37 build the filter rows, each under its own tag. Example: a view inflated from
      // list_item_filter_brand but passed with the R.layout id of list_item_filter_color reaches
      // case 33, fails the equals test and throws instead of building FacetColorItemBindingImpl.
      case  LAYOUT_LISTITEMFILTERBRAND: {
        if ("layout/list_item_filter_brand_0".equals(tag)) {
          return new FacetItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERCOLOR: {
        if ("layout/list_item_filter_color_0".equals(tag)) {
          return new FacetColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSHIPPING: {
        if ("layout/list_item_filter_shipping_0".equals(tag)) {
          return new FacetShippingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSIZE: {
        if ("layout/list_item_filter_size_0".equals(tag)) {
          return new FacetItemSecondaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSUBEXPANDABLE: {
        if ("layout/list_item_filter_sub_expandable_0".equals(tag)) {
          return new FacetExpandableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_sub_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSUBITEM: {
        if ("layout/list_item_filter_sub_item_0".equals(tag)) {
          return new FacetItemTertiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_sub_item is invalid. Received: " + tag);
      }
      // list_item_floor_divider builds SingleViewBinding2 while list_item_divider at id 25 builds
      // SingleViewBinding; the two cases are independent and the tag string decides which one a
      // view passes.
      case  LAYOUT_LISTITEMFLOORDIVIDER: {
        if ("layout/list_item_floor_divider_0".equals(tag)) {
          return new SingleViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floor_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOREVERBANNER: {
        if ("layout/list_item_forever_banner_0".equals(tag)) {
          return new ProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forever_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGALLERY: {
        if ("layout/list_item_gallery_0".equals(tag)) {
          return new PhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGIVEREVIEWPRODUCT: {
        if ("layout/list_item_give_review_product_0".equals(tag)) {
          return new RatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_give_review_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGIVEREVIEWSTORE: {
        if ("layout/list_item_give_review_store_0".equals(tag)) {
          return new StoreReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_give_review_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDPAIR: {
        if ("layout/list_item_grid_pair_0".equals(tag)) {
          return new ProductCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDSINGLE: {
        if ("layout/list_item_grid_single_0".equals(tag)) {
          return new FeedCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDSINGLECHILD: {
        if ("layout/list_item_grid_single_child_0".equals(tag)) {
          return new UserPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_single_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRIDTRIPLE: {
        if ("layout/list_item_grid_triple_0".equals(tag)) {
          return new FeedTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_triple is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHASHTAGCHILD: {
        if ("layout/list_item_hashtag_child_0".equals(tag)) {
          return new ItemPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hashtag_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHASHTAGDETAIL: {
        if ("layout/list_item_hashtag_detail_0".equals(tag)) {
          return new CaptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hashtag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHASHTAGGRIDSINGLE: {
        if ("layout/list_item_hashtag_grid_single_0".equals(tag)) {
          return new LikeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hashtag_grid_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHASHTAGGRIDTRIPLE: {
        if ("layout/list_item_hashtag_grid_triple_0".equals(tag)) {
          return new LikeBadgeBindingImpl(bindingComponent, view);
        }
        // The last case of the first group; any layout given id 51 or higher belongs in
        // createBindingsSecond.
        throw new IllegalArgumentException("The tag for list_item_hashtag_grid_triple is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, that is, when it lies outside 1 to 50.
    // getDataBinder's grouping keeps that from happening; a null here would pass straight back to
    // its caller.
    return null;
  }

  /**
   * Same pattern as createBindingsFirst for internal ids 51 through 100: one case per layout, an
   * exact tag check, then either the binding or an IllegalArgumentException. Splitting the cases
   * over three methods changes nothing about which binding a layout receives; it only fixes which
   * method must hold a given case.
   */
  private final ViewDataBinding createBindingsSecond(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group; (51 - 1) / 50 = 1 is what routes list_item_header here
      // rather than to createBindingsFirst.
      case  LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new ContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADERSEARCH: {
        if ("layout/list_item_header_search_0".equals(tag)) {
          return new HistoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEROBANNER: {
        if ("layout/list_item_hero_banner_0".equals(tag)) {
          return new ImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hero_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOX: {
        if ("layout/list_item_inbox_0".equals(tag)) {
          return new ActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANDSCAPEBANNER: {
        if ("layout/list_item_landscape_banner_0".equals(tag)) {
          return new ThumbnailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landscape_banner is invalid. Received: " + tag);
      }
      // The load-more row is tag-checked like every other layout, so a recycled view that carries
      // a different layout's tag cannot be bound as a load-more row.
      case  LAYOUT_LISTITEMLOADMORE: {
        if ("layout/list_item_loadmore_0".equals(tag)) {
          return new LoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loadmore is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOVELISTPAIR: {
        if ("layout/list_item_lovelist_pair_0".equals(tag)) {
          return new LoveListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lovelist_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOVELISTSELECTOR: {
        if ("layout/list_item_lovelist_selector_0".equals(tag)) {
          return new RadioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lovelist_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOVELISTSINGLE: {
        if ("layout/list_item_lovelist_single_0".equals(tag)) {
          return new ProductCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lovelist_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMAINLINK: {
        if ("layout/list_item_main_link_0".equals(tag)) {
          return new SectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_main_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOZAIC: {
        if ("layout/list_item_mozaic_0".equals(tag)) {
          return new MozaicLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mozaic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOZAICPOSTS: {
        if ("layout/list_item_mozaic_posts_0".equals(tag)) {
          return new ProductInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mozaic_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWARRIVAL: {
        if ("layout/list_item_new_arrival_0".equals(tag)) {
          return new ImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTFOUND: {
        if ("layout/list_item_not_found_0".equals(tag)) {
          return new LabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_not_found is invalid. Received: " + tag);
      }
      // Ids 65 to 73 cover the order detail rows, each with its own binding class; all return from
      // this method because their group index is 1.
      case  LAYOUT_LISTITEMORDERDETAILCREATEDTIME: {
        if ("layout/list_item_order_detail_created_time_0".equals(tag)) {
          return new ListItemOrderDetailCreatedTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_created_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILINFO: {
        if ("layout/list_item_order_detail_info_0".equals(tag)) {
          return new ListItemOrderDetailInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILPRICING: {
        if ("layout/list_item_order_detail_pricing_0".equals(tag)) {
          return new ListItemOrderDetailPricingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILPRICINGTOTAL: {
        if ("layout/list_item_order_detail_pricing_total_0".equals(tag)) {
          return new ListItemOrderDetailPricingTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_pricing_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILPRODUCT: {
        if ("layout/list_item_order_detail_product_0".equals(tag)) {
          return new ListItemOrderDetailProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILRATINGREVIEW: {
        if ("layout/list_item_order_detail_rating_review_0".equals(tag)) {
          return new ListItemOrderDetailRatingReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_rating_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILSELLER: {
        if ("layout/list_item_order_detail_seller_0".equals(tag)) {
          return new ListItemOrderDetailSellerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILSHIPPING: {
        if ("layout/list_item_order_detail_shipping_0".equals(tag)) {
          return new ListItemOrderDetailShippingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILSHIPPINGMETHOD: {
        if ("layout/list_item_order_detail_shipping_method_0".equals(tag)) {
          return new OrderDetailShippingMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERLIST: {
        if ("layout/list_item_order_list_0".equals(tag)) {
          return new OrderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_list is invalid. Received: " + tag);
      }
      // list_item_padding, id 75, still needs a tagged root; an untagged padding view is stopped
      // in getDataBinder with a RuntimeException before reaching this case.
      case  LAYOUT_LISTITEMPADDING: {
        if ("layout/list_item_padding_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_padding is invalid. Received: " + tag);
      }
      // The payment confirmation cases, ids 76 to 84, follow in the same order as their constants;
      // order inside a switch carries no meaning, but keeping it eases matching each case to its
      // id.
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONACCOUNTNAME: {
        if ("layout/list_item_payment_confirmation_account_name_0".equals(tag)) {
          return new PaymentAccountNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_account_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONAMOUNT: {
        if ("layout/list_item_payment_confirmation_amount_0".equals(tag)) {
          return new PaymentAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONBUTTON: {
        if ("layout/list_item_payment_confirmation_button_0".equals(tag)) {
          return new PaymentConfirmButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONDATE: {
        if ("layout/list_item_payment_confirmation_date_0".equals(tag)) {
          return new PaymentDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONFROMBANK: {
        if ("layout/list_item_payment_confirmation_from_bank_0".equals(tag)) {
          return new PaymentFromBankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_from_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONSONUMBER: {
        if ("layout/list_item_payment_confirmation_so_number_0".equals(tag)) {
          return new PaymentDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_so_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONTIME: {
        if ("layout/list_item_payment_confirmation_time_0".equals(tag)) {
          return new PaymentTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANK: {
        if ("layout/list_item_payment_confirmation_to_bank_0".equals(tag)) {
          return new PaymentConfirmationToBankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_to_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTCONFIRMATIONTOBANKTITLE: {
        if ("layout/list_item_payment_confirmation_to_bank_title_0".equals(tag)) {
          return new BankTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_confirmation_to_bank_title is invalid. Received: " + tag);
      }
      // From here to the end of this method come the product and comment layouts, ids 85 to 100,
      // each accepting only its own tag.
      case  LAYOUT_LISTITEMPCPCOMMENT: {
        if ("layout/list_item_pcp_comment_0".equals(tag)) {
          return new AutoLinkTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pcp_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPCOMMENT: {
        if ("layout/list_item_pdp_comment_0".equals(tag)) {
          return new CommentSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPCOMMENTCHILD: {
        if ("layout/list_item_pdp_comment_child_0".equals(tag)) {
          return new CommentTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPDETAIL: {
        if ("layout/list_item_pdp_detail_0".equals(tag)) {
          return new DetailDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPIMAGES: {
        if ("layout/list_item_pdp_images_0".equals(tag)) {
          return new SingleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPLOVELISTCOMMENT: {
        if ("layout/list_item_pdp_lovelist_comment_0".equals(tag)) {
          return new ReviewActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_lovelist_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPOVOPOINT: {
        if ("layout/list_item_pdp_ovo_point_0".equals(tag)) {
          return new PriceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_ovo_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPREVIEW: {
        if ("layout/list_item_pdp_review_0".equals(tag)) {
          return new ProductReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDPTITLE: {
        if ("layout/list_item_pdp_title_0".equals(tag)) {
          return new TitleSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdp_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPICKEROPTION: {
        if ("layout/list_item_picker_option_0".equals(tag)) {
          return new PickerOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_picker_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTCOMMENT: {
        if ("layout/list_item_product_comment_0".equals(tag)) {
          return new ReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTCOMMENTHEADER: {
        if ("layout/list_item_product_comment_header_0".equals(tag)) {
          return new ProductCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTCOUNT: {
        if ("layout/list_item_product_count_0".equals(tag)) {
          return new SimpleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTREVIEW: {
        if ("layout/list_item_product_review_0".equals(tag)) {
          return new ProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTREVIEWSUMMARY: {
        if ("layout/list_item_product_review_summary_0".equals(tag)) {
          return new RatingSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_review_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTSELLERPDP: {
        if ("layout/list_item_product_seller_pdp_0".equals(tag)) {
          return new ImageTextBindingImpl2(bindingComponent, view);
        }
        // The last case of the second group, id 100; the next id, 101, is routed to
        // createBindingsThird.
        throw new IllegalArgumentException("The tag for list_item_product_seller_pdp is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Same pattern for internal ids 101 through 119, the partly filled third group, which has room
   * for ids up to 150. Each case checks the root tag and either constructs the layout's binding or
   * throws IllegalArgumentException with the layout name and the tag seen.
   */
  private final ViewDataBinding createBindingsThird(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third group: (101 - 1) / 50 = 2 routes list_item_recently_viewed here.
      case  LAYOUT_LISTITEMRECENTLYVIEWED: {
        if ("layout/list_item_recently_viewed_0".equals(tag)) {
          return new ThumbnailTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recently_viewed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECOMMENDED: {
        if ("layout/list_item_recommended_0".equals(tag)) {
          return new ThumbnailLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREVIEWIMAGE: {
        if ("layout/list_item_review_image_0".equals(tag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHCITY: {
        if ("layout/list_item_search_city_0".equals(tag)) {
          return new SeparatorTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_city is invalid. Received: " + tag);
      }
      // list_item_search_not_found constructs WebViewBinding; as elsewhere, only the tag string
      // decides whether this class is built for a given view.
      case  LAYOUT_LISTITEMSEARCHNOTFOUND: {
        if ("layout/list_item_search_not_found_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELLERINFO: {
        if ("layout/list_item_seller_info_0".equals(tag)) {
          return new ProductCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTING: {
        if ("layout/list_item_setting_0".equals(tag)) {
          return new TextItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_setting is invalid. Received: " + tag);
      }
      // Ids 109 to 113 cover the shopping bag rows; 113 builds BagTotalBindingImpl while the other
      // four build classes named after their layouts.
      case  LAYOUT_LISTITEMSHOPPINGBAG: {
        if ("layout/list_item_shopping_bag_0".equals(tag)) {
          return new ListItemShoppingBagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOPPINGBAGERROR: {
        if ("layout/list_item_shopping_bag_error_0".equals(tag)) {
          return new ListItemShoppingBagErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_bag_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOPPINGBAGPRICING: {
        if ("layout/list_item_shopping_bag_pricing_0".equals(tag)) {
          return new ListItemShoppingBagPricingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_bag_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOPPINGBAGSELLER: {
        if ("layout/list_item_shopping_bag_seller_0".equals(tag)) {
          return new ListItemShoppingBagSellerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_bag_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHOPPINGBAGTOTAL: {
        if ("layout/list_item_shopping_bag_total_0".equals(tag)) {
          return new BagTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_bag_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSQUAREBANNER: {
        if ("layout/list_item_square_banner_0".equals(tag)) {
          return new ProductImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_square_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTARREVIEW: {
        if ("layout/list_item_star_review_0".equals(tag)) {
          return new ProgressStarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_star_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTITLE: {
        if ("layout/list_item_title_0".equals(tag)) {
          return new TextValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
      }
      // Id 117; like every case, a mismatched tag throws instead of returning null, so a wrong
      // view never silently yields no binding.
      case  LAYOUT_LISTITEMTRACKSHIPPINGHISTORICAL: {
        if ("layout/list_item_track_shipping_historical_0".equals(tag)) {
          return new TrackShippingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_track_shipping_historical is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVARIANT: {
        if ("layout/list_item_variant_0".equals(tag)) {
          return new VariantListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_variant is invalid. Received: " + tag);
      }
      // Id 119, the highest in use; a case for a new layout with id 120 to 150 would follow this
      // one.
      case  LAYOUT_LISTITEMVARIANTCHILD: {
        if ("layout/list_item_variant_child_0".equals(tag)) {
          return new PriceBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_variant_child is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids outside 101 to 119; through getDataBinder that cannot occur
    // while no id above 119 exists.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId through layoutIds
   * and, for an id this mapper does not know, returns null at once without reading the view. For a
   * known layout it requires a non-null tag, then chooses the factory method from the group index.
   * The result is a new binding or an exception; null is returned only for unknown layouts or an
   * internal id beyond 150.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, for example a layout resource that belongs to
    // another package, because only this package's layouts were put in the static block.
    int internalId = layoutIds.get(layoutId);
    // Positive ids are registered layouts. The view is only touched inside this branch, so a null
    // view passes through for an unknown layout but fails with NullPointerException at getTag for
    // a known one.
    if(internalId > 0) {
      Object tag = view.getTag();
      // An untagged root fails here with a RuntimeException before any group is chosen, so the
      // factory methods never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over the factory methods in groups of 50
      switch((internalId - 1) / 50) {
        // Group 0, internal ids 1 to 50. Example: layoutIds maps list_item_account to 5, and (5 -
        // 1) / 50 = 0, so createBindingsFirst reaches its LAYOUT_LISTITEMACCOUNT case and builds
        // ListItemAccountBinding.
        case 0: {
          return createBindingsFirst(bindingComponent, view, internalId, tag);
        }
        // Group 1, ids 51 to 100. Example: list_item_inbox is 54, and (54 - 1) / 50 = 1, so
        // createBindingsSecond builds ActionItemBindingImpl.
        case 1: {
          return createBindingsSecond(bindingComponent, view, internalId, tag);
        }
        // Group 2, ids 101 to 150, of which 101 to 119 are used. Example: list_item_title is 116,
        // and (116 - 1) / 50 = 2, so createBindingsThird builds TextValueBindingImpl.
        case 2: {
          return createBindingsThird(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Unregistered layouts end here with null. For registered ids 1 to 119 one of the three cases
    // above always returns or throws first.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array gives null at once.
   * For a registered layout the first view's tag must be non-null, or a RuntimeException is
   * thrown; when it is set, no binding is constructed and the method returns null, so none of the
   * 119 layouts here is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not registered here, and then
    // the views are never inspected.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Only the first element is examined; the later entries, and whether they are null, are not
      // checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id of the layout that carries it.
   * Example: "layout/list_item_search_0" gives R.layout.list_item_search. Any miss is reported as
   * 0, the same value layoutIds uses for an unregistered layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without consulting the map; a HashMap lookup with a null key
    // would find no entry here anyway and give the same result.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized no later than its first use here, so sKeys is fully
    // filled before the first get returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the lookup found an entry, so a tag with no entry, such as one
    // whose suffix is not _0, yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId; this mapper does not translate ids into names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the mappers for bindings defined outside this package: the data binding library's base
   * adapters mapper and the mappers of two other packages. A new list holding new mapper instances
   * is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    mappers.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.lordarix.mmgallery.DataBinderMapperImpl());
    mappers.add(new com.lordarix.mmuikit.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList; this class keeps no reference to it.
    return mappers;
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. As a nested class with its own static
   * initializer, its 119 entries are created when the class is first used, not when
   * DataBinderMapperImpl itself is loaded.
   */
  static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags that the factory methods accept, values the matching R.layout
     * ids. A layout's key here and the string in its factory case must stay identical, or
     * getLayoutId and getDataBinder will disagree about that layout. The initial capacity of 119
     * is the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Every key has the form layout/<resource name>_0; for activity_product_detail that is
      // "layout/activity_product_detail_0". The put order follows the internal ids but means
      // nothing to a HashMap.
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/dialog_select_variant_0", R.layout.dialog_select_variant);
      sKeys.put("layout/include_tas_belanja_price_with_discount_0", R.layout.include_tas_belanja_price_with_discount);
      sKeys.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      sKeys.put("layout/list_item_account_0", R.layout.list_item_account);
      sKeys.put("layout/list_item_account_space_0", R.layout.list_item_account_space);
      sKeys.put("layout/list_item_address_0", R.layout.list_item_address);
      sKeys.put("layout/list_item_address_add_0", R.layout.list_item_address_add);
      sKeys.put("layout/list_item_album_0", R.layout.list_item_album);
      sKeys.put("layout/list_item_album_detail_0", R.layout.list_item_album_detail);
      sKeys.put("layout/list_item_album_detail_header_0", R.layout.list_item_album_detail_header);
      sKeys.put("layout/list_item_album_empty_0", R.layout.list_item_album_empty);
      sKeys.put("layout/list_item_album_picker_0", R.layout.list_item_album_picker);
      sKeys.put("layout/list_item_album_selector_0", R.layout.list_item_album_selector);
      sKeys.put("layout/list_item_album_selector_empty_0", R.layout.list_item_album_selector_empty);
      sKeys.put("layout/list_item_alphabet_0", R.layout.list_item_alphabet);
      sKeys.put("layout/list_item_bank_list_0", R.layout.list_item_bank_list);
      sKeys.put("layout/list_item_best_seller_0", R.layout.list_item_best_seller);
      sKeys.put("layout/list_item_brand_0", R.layout.list_item_brand);
      sKeys.put("layout/list_item_category_banner_0", R.layout.list_item_category_banner);
      sKeys.put("layout/list_item_category_featured_brand_0", R.layout.list_item_category_featured_brand);
      sKeys.put("layout/list_item_category_lv_2_0", R.layout.list_item_category_lv_2);
      sKeys.put("layout/list_item_category_lv_3_0", R.layout.list_item_category_lv_3);
      sKeys.put("layout/list_item_credit_card_0", R.layout.list_item_credit_card);
      sKeys.put("layout/list_item_divider_0", R.layout.list_item_divider);
      sKeys.put("layout/list_item_education_banner_0", R.layout.list_item_education_banner);
      sKeys.put("layout/list_item_empty_hashtag_0", R.layout.list_item_empty_hashtag);
      sKeys.put("layout/list_item_empty_lovelist_0", R.layout.list_item_empty_lovelist);
      sKeys.put("layout/list_item_featured_brand_0", R.layout.list_item_featured_brand);
      sKeys.put("layout/list_item_featured_brand_wrapper_0", R.layout.list_item_featured_brand_wrapper);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_filter_brand_0", R.layout.list_item_filter_brand);
      sKeys.put("layout/list_item_filter_color_0", R.layout.list_item_filter_color);
      sKeys.put("layout/list_item_filter_shipping_0", R.layout.list_item_filter_shipping);
      sKeys.put("layout/list_item_filter_size_0", R.layout.list_item_filter_size);
      sKeys.put("layout/list_item_filter_sub_expandable_0", R.layout.list_item_filter_sub_expandable);
      sKeys.put("layout/list_item_filter_sub_item_0", R.layout.list_item_filter_sub_item);
      sKeys.put("layout/list_item_floor_divider_0", R.layout.list_item_floor_divider);
      sKeys.put("layout/list_item_forever_banner_0", R.layout.list_item_forever_banner);
      sKeys.put("layout/list_item_gallery_0", R.layout.list_item_gallery);
      sKeys.put("layout/list_item_give_review_product_0", R.layout.list_item_give_review_product);
      sKeys.put("layout/list_item_give_review_store_0", R.layout.list_item_give_review_store);
      sKeys.put("layout/list_item_grid_pair_0", R.layout.list_item_grid_pair);
      sKeys.put("layout/list_item_grid_single_0", R.layout.list_item_grid_single);
      sKeys.put("layout/list_item_grid_single_child_0", R.layout.list_item_grid_single_child);
      sKeys.put("layout/list_item_grid_triple_0", R.layout.list_item_grid_triple);
      sKeys.put("layout/list_item_hashtag_child_0", R.layout.list_item_hashtag_child);
      sKeys.put("layout/list_item_hashtag_detail_0", R.layout.list_item_hashtag_detail);
      sKeys.put("layout/list_item_hashtag_grid_single_0", R.layout.list_item_hashtag_grid_single);
      sKeys.put("layout/list_item_hashtag_grid_triple_0", R.layout.list_item_hashtag_grid_triple);
      sKeys.put("layout/list_item_header_0", R.layout.list_item_header);
      sKeys.put("layout/list_item_header_search_0", R.layout.list_item_header_search);
      sKeys.put("layout/list_item_hero_banner_0", R.layout.list_item_hero_banner);
      sKeys.put("layout/list_item_inbox_0", R.layout.list_item_inbox);
      sKeys.put("layout/list_item_landscape_banner_0", R.layout.list_item_landscape_banner);
      sKeys.put("layout/list_item_loadmore_0", R.layout.list_item_loadmore);
      sKeys.put("layout/list_item_lovelist_pair_0", R.layout.list_item_lovelist_pair);
      sKeys.put("layout/list_item_lovelist_selector_0", R.layout.list_item_lovelist_selector);
      sKeys.put("layout/list_item_lovelist_single_0", R.layout.list_item_lovelist_single);
      sKeys.put("layout/list_item_main_link_0", R.layout.list_item_main_link);
      sKeys.put("layout/list_item_mozaic_0", R.layout.list_item_mozaic);
      sKeys.put("layout/list_item_mozaic_posts_0", R.layout.list_item_mozaic_posts);
      sKeys.put("layout/list_item_new_arrival_0", R.layout.list_item_new_arrival);
      sKeys.put("layout/list_item_not_found_0", R.layout.list_item_not_found);
      sKeys.put("layout/list_item_order_detail_created_time_0", R.layout.list_item_order_detail_created_time);
      sKeys.put("layout/list_item_order_detail_info_0", R.layout.list_item_order_detail_info);
      sKeys.put("layout/list_item_order_detail_pricing_0", R.layout.list_item_order_detail_pricing);
      sKeys.put("layout/list_item_order_detail_pricing_total_0", R.layout.list_item_order_detail_pricing_total);
      sKeys.put("layout/list_item_order_detail_product_0", R.layout.list_item_order_detail_product);
      sKeys.put("layout/list_item_order_detail_rating_review_0", R.layout.list_item_order_detail_rating_review);
      sKeys.put("layout/list_item_order_detail_seller_0", R.layout.list_item_order_detail_seller);
      sKeys.put("layout/list_item_order_detail_shipping_0", R.layout.list_item_order_detail_shipping);
      sKeys.put("layout/list_item_order_detail_shipping_method_0", R.layout.list_item_order_detail_shipping_method);
      sKeys.put("layout/list_item_order_list_0", R.layout.list_item_order_list);
      sKeys.put("layout/list_item_padding_0", R.layout.list_item_padding);
      sKeys.put("layout/list_item_payment_confirmation_account_name_0", R.layout.list_item_payment_confirmation_account_name);
      sKeys.put("layout/list_item_payment_confirmation_amount_0", R.layout.list_item_payment_confirmation_amount);
      sKeys.put("layout/list_item_payment_confirmation_button_0", R.layout.list_item_payment_confirmation_button);
      sKeys.put("layout/list_item_payment_confirmation_date_0", R.layout.list_item_payment_confirmation_date);
      sKeys.put("layout/list_item_payment_confirmation_from_bank_0", R.layout.list_item_payment_confirmation_from_bank);
      sKeys.put("layout/list_item_payment_confirmation_so_number_0", R.layout.list_item_payment_confirmation_so_number);
      sKeys.put("layout/list_item_payment_confirmation_time_0", R.layout.list_item_payment_confirmation_time);
      sKeys.put("layout/list_item_payment_confirmation_to_bank_0", R.layout.list_item_payment_confirmation_to_bank);
      sKeys.put("layout/list_item_payment_confirmation_to_bank_title_0", R.layout.list_item_payment_confirmation_to_bank_title);
      sKeys.put("layout/list_item_pcp_comment_0", R.layout.list_item_pcp_comment);
      sKeys.put("layout/list_item_pdp_comment_0", R.layout.list_item_pdp_comment);
      sKeys.put("layout/list_item_pdp_comment_child_0", R.layout.list_item_pdp_comment_child);
      sKeys.put("layout/list_item_pdp_detail_0", R.layout.list_item_pdp_detail);
      sKeys.put("layout/list_item_pdp_images_0", R.layout.list_item_pdp_images);
      sKeys.put("layout/list_item_pdp_lovelist_comment_0", R.layout.list_item_pdp_lovelist_comment);
      sKeys.put("layout/list_item_pdp_ovo_point_0", R.layout.list_item_pdp_ovo_point);
      sKeys.put("layout/list_item_pdp_review_0", R.layout.list_item_pdp_review);
      sKeys.put("layout/list_item_pdp_title_0", R.layout.list_item_pdp_title);
      sKeys.put("layout/list_item_picker_option_0", R.layout.list_item_picker_option);
      sKeys.put("layout/list_item_product_comment_0", R.layout.list_item_product_comment);
      sKeys.put("layout/list_item_product_comment_header_0", R.layout.list_item_product_comment_header);
      sKeys.put("layout/list_item_product_count_0", R.layout.list_item_product_count);
      sKeys.put("layout/list_item_product_review_0", R.layout.list_item_product_review);
      sKeys.put("layout/list_item_product_review_summary_0", R.layout.list_item_product_review_summary);
      sKeys.put("layout/list_item_product_seller_pdp_0", R.layout.list_item_product_seller_pdp);
      sKeys.put("layout/list_item_recently_viewed_0", R.layout.list_item_recently_viewed);
      sKeys.put("layout/list_item_recommended_0", R.layout.list_item_recommended);
      sKeys.put("layout/list_item_review_image_0", R.layout.list_item_review_image);
      sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
      sKeys.put("layout/list_item_search_city_0", R.layout.list_item_search_city);
      sKeys.put("layout/list_item_search_not_found_0", R.layout.list_item_search_not_found);
      sKeys.put("layout/list_item_seller_info_0", R.layout.list_item_seller_info);
      sKeys.put("layout/list_item_setting_0", R.layout.list_item_setting);
      sKeys.put("layout/list_item_shopping_bag_0", R.layout.list_item_shopping_bag);
      sKeys.put("layout/list_item_shopping_bag_error_0", R.layout.list_item_shopping_bag_error);
      sKeys.put("layout/list_item_shopping_bag_pricing_0", R.layout.list_item_shopping_bag_pricing);
      sKeys.put("layout/list_item_shopping_bag_seller_0", R.layout.list_item_shopping_bag_seller);
      sKeys.put("layout/list_item_shopping_bag_total_0", R.layout.list_item_shopping_bag_total);
      sKeys.put("layout/list_item_square_banner_0", R.layout.list_item_square_banner);
      sKeys.put("layout/list_item_star_review_0", R.layout.list_item_star_review);
      sKeys.put("layout/list_item_title_0", R.layout.list_item_title);
      sKeys.put("layout/list_item_track_shipping_historical_0", R.layout.list_item_track_shipping_historical);
      sKeys.put("layout/list_item_variant_0", R.layout.list_item_variant);
      // Last of the 119 entries. A repeated key put later would overwrite the earlier value, so
      // each layout must appear exactly once.
      sKeys.put("layout/list_item_variant_child_0", R.layout.list_item_variant_child);
    }
  }
}
