/*
 * Holds plain static int copies of the R.id values of views that the bindings look up, so callers
 * read each id at run time through a field here instead of from R. None of the fields is final, so
 * Java cannot use them as switch case labels and every read goes through the field. The entries
 * before the product-card comment are one flat list. The entries after it are the ids of the card
 * layouts that comment names.
 */
package app.config;

import com.pelribex.posty.R;

/**
 * View ids of the app's own layouts that the bindings look up, copied from R.id when the class
 * initializes.
 */
public abstract class ViewIds {

    /**
     * Each field takes the value R.id holds when this class initializes. If its R.id entry is
     * dropped from every layout, this line no longer compiles. So removing a view id from the
     * layouts also means removing its field here, or the build fails.
     */
    public static int avLoading = R.id.avLoading;

    public static int bottomNavigation = R.id.bottomNavigation;

    public static int btErrorRetry = R.id.btErrorRetry;

    public static int errorLayout = R.id.errorLayout;

    public static int errorView = R.id.errorView;

    public static int flBtnContainer = R.id.flBtnContainer;

    public static int flWebContainer = R.id.flWebContainer;

    public static int ivClose = R.id.ivClose;

    public static int ivDialogHandle = R.id.ivDialogHandle;

    public static int ivImage = R.id.ivImage;

    public static int ivSplash = R.id.ivSplash;

    public static int llButtonsLayout = R.id.llButtonsLayout;

    public static int rvList = R.id.rvList;

    public static int subTabContainer = R.id.subTabContainer;

    public static int tabLayout = R.id.tabLayout;

    public static int toolbar = R.id.toolbar;

    public static int tvErrorMessage = R.id.tvErrorMessage;

    public static int tvErrorTitle = R.id.tvErrorTitle;

    public static int tvMessage = R.id.tvMessage;

    public static int tvServerEnvName = R.id.tvServerEnvName;

    public static int tvTitle = R.id.tvTitle;

    public static int viewPager = R.id.viewPager;

    public static int vpMain = R.id.vpMain;

    public static int webView = R.id.webView;

    public static int wvMain = R.id.wvMain;

    // The product card layouts (z_product_card_metadata, z_product_card_thumbnail)
    public static int badgeAd = R.id.badgeAd;
    public static int barrierStart = R.id.barrierStart;
    public static int colorChipContainer = R.id.colorChipContainer;
    public static int dcBrandBadge = R.id.dcBrandBadge;
    public static int expressBadgeContainer = R.id.expressBadgeContainer;
    public static int groupBrand = R.id.groupBrand;
    public static int groupDiscountedPrice = R.id.groupDiscountedPrice;
    public static int groupExpress = R.id.groupExpress;
    public static int groupOption = R.id.groupOption;
    public static int groupOriginPrice = R.id.groupOriginPrice;
    public static int groupReview = R.id.groupReview;
    public static int ivProductMore = R.id.ivProductMore;
    public static int ivPromotionBadge = R.id.ivPromotionBadge;
    public static int leftBarrierOfMore = R.id.leftBarrierOfMore;
    public static int llOptionContainer = R.id.llOptionContainer;
    public static int metadataBadgeContainer = R.id.metadataBadgeContainer;
    public static int optionHorizontalBarrier = R.id.optionHorizontalBarrier;
    public static int optionVerticalDivider = R.id.optionVerticalDivider;
    public static int priceEmblemContainer = R.id.priceEmblemContainer;
    public static int tvBrandName = R.id.tvBrandName;
    public static int tvDiscountPercentage = R.id.tvDiscountPercentage;
    public static int tvDiscountedPrice = R.id.tvDiscountedPrice;
    public static int tvExpress = R.id.tvExpress;
    public static int tvOption = R.id.tvOption;
    public static int tvOptionAmount = R.id.tvOptionAmount;
    public static int tvProductName = R.id.tvProductName;
    public static int tvPromotionBadge = R.id.tvPromotionBadge;
    public static int tvReviewFomo = R.id.tvReviewFomo;
    public static int tvReviewScore = R.id.tvReviewScore;
    public static int tvSoldOut = R.id.tvSoldOut;
    public static int cbSelected = R.id.cbSelected;
    public static int dcThumbnailNudge = R.id.dcThumbnailNudge;
    public static int groupRanking = R.id.groupRanking;
    public static int ibLike = R.id.ibLike;
    public static int ivProduct = R.id.ivProduct;
    /**
     * The field keeps the exact spelling of its R.id entry. Renaming only the field or only the
     * layout id stops this line from compiling.
     */
    public static int llFluctutation = R.id.llFluctutation;
    public static int thumbnailEmblemContainer = R.id.thumbnailEmblemContainer;
    public static int tvNudge = R.id.tvNudge;
    public static int tvRanking = R.id.tvRanking;

}
