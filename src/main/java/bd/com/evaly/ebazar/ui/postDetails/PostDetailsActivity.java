/*
 * Shows one marketplace ad, picked by the "slug" intent extra. onCreate sets up an edge-to-edge
 * window, an image slider and a two-column related-ads grid, wires the action buttons, registers
 * the observers and then asks the view model for the ad details and its favorite state. When the
 * details arrive, the postDetails observer fills the views and stores the ad in the model field
 * that the click handlers read. It also starts the related-ads request for the ad's category.
 * Report, wish list, chat and buy now need a non-empty login token; call and the author profile
 * need one only for ads paid through the platform.
 */
package bd.com.evaly.ebazar.ui.postDetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.databinding.ActivityPostDetailsBinding;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.db.RosterTable;
import bd.com.evaly.ebazar.models.ebazar.post.PostDetailsModel;
import bd.com.evaly.ebazar.models.ebazar.post.User;
import bd.com.evaly.ebazar.models.wishlist.WishList;
import bd.com.evaly.ebazar.ui.auth.SignInActivity;
import bd.com.evaly.ebazar.ui.author.AuthorFragment;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.ui.postDetails.bottomsheet.BuyNowBottomSheet;
import bd.com.evaly.ebazar.ui.postDetails.bottomsheet.ReportPostBottomSheet;
import bd.com.evaly.ebazar.ui.postDetails.slider.SliderController;
import bd.com.evaly.ebazar.ui.posts.controller.PostsController;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.Utils;
import bd.com.evaly.ebazar.views.GridSpacingItemDecoration;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

public class PostDetailsActivity extends BaseActivity {

    /**
     * Base share link that the ad's slug is appended to once the details load; sharing before that
     * sends only the base.
     */
    private String shareURL = "https://marketplace.example/posts/";
    /**
     * Key for every request on this screen; it is null if the intent has no "slug" extra.
     */
    private String slug = "";
    private ActivityPostDetailsBinding binding;
    private PostDetailsViewModel viewModel;
    /**
     * Local favorite state that drives the heart icon; set true by a successful favorite check or
     * by a tap, and flipped at once on tap without waiting for the server.
     */
    private boolean isAddedToWishList = false;
    private PostsController relatedPostController;
    /**
     * Null until the first valid details response; setUpXmpp returns early while it is still null.
     */
    private PostDetailsModel model;
    private SliderController sliderController;
    /**
     * Filled with image, name, price and slug from the loaded ad.
     */
    private WishList wishListItem;
    private AppDatabase appDatabase;

    /**
     * Sets or clears only the given bits in the window's layout flags and reapplies the
     * attributes; for example, on=false with FLAG_TRANSLUCENT_STATUS clears that one bit and keeps
     * every other flag.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets the layout draw behind the status bar so the slider can sit under it; the
        // translucent-status flag is cleared because a set translucent flag stops
        // setStatusBarColor from taking effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(this);

        appDatabase = AppDatabase.getInstance(this);

        slug = getIntent().getStringExtra("slug");

        viewModel = new ViewModelProvider(this).get(PostDetailsViewModel.class);

        sliderController = new SliderController();
        // Drops duplicate slider items so that the same image list added twice is not shown twice.
        sliderController.setFilterDuplicates(true);
        sliderController.setActivity(this);
        binding.sliderPager.setAdapter(sliderController.getAdapter());

        relatedPostController = new PostsController();
        relatedPostController.setActivity(this);
        relatedPostController.setFilterDuplicates(true);
        relatedPostController.setTitle("Related ads---", false);
        // Shows a loading row in the related grid until the postsList observer turns it off.
        relatedPostController.setLoadingMore(true, true);
        binding.recyclerView.setAdapter(relatedPostController.getAdapter());

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // Spacing uses the same two columns as the layout manager, with a 10dp gap that also
        // applies at the outer edges.
        int spanCount = 2;
        int spacing = (int) Utils.convertDpToPixel(10, PostDetailsActivity.this);
        boolean includeEdge = true;

        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.recyclerView.setLayoutManager(manager);

        // The tabs only serve as page dots for the slider, so each tab gets empty text.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.sliderIndicator, binding.sliderPager,
                (tab, position) -> {
                    tab.setText("");
                });
        tabLayoutMediator.attach();

        binding.share.setOnClickListener(v -> {

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
                // The chooser lets the user pick the sharing app; any failure to start it ends in
                // a toast instead of a crash.
                startActivity(Intent.createChooser(shareIntent, "Share Via"));
            } catch (Exception e) {
                Toast.makeText(this, "Can't share this post.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.chat.setOnClickListener(view -> {

            setUpXmpp();

        });

        binding.report.setOnClickListener(view -> {

            // An empty token means the user is signed out, so reporting goes to sign-in first.
            if (CredentialManager.getToken().equals("")) {
                ToastUtils.show("You need to login first to report this ad");
                startActivity(new Intent(PostDetailsActivity.this, SignInActivity.class));
                return;
            }

            ReportPostBottomSheet.getInstance(slug).show(getSupportFragmentManager(), "Report post");
        });

        binding.authorContainer.setOnClickListener(view -> {
            // Login is required only when the ad is paid through the platform; the author's
            // numeric id is passed as a decimal string.
            if (model.isPayWithEvaly()) {
                if (CredentialManager.getToken().equals("")) {
                    ToastUtils.show("You need to login first to contact with seller");
                    startActivity(new Intent(PostDetailsActivity.this, SignInActivity.class));
                    return;
                }
            }
            AuthorFragment.getInstance(String.format("%d", model.getUser().getId()))
                    .show(getSupportFragmentManager(), "Author profile");
        });

        binding.back.setOnClickListener(view -> finish());

        appDatabase.wishListDao();
        wishListItem = new WishList();

        // Toggles the favorite on the server and updates the icon and flag at once; the server's
        // reply is not checked here.
        binding.addToWishlist.setOnClickListener(view -> {

            if (CredentialManager.getToken().equals("")) {
                ToastUtils.show("You need to login first");
                return;
            }

            if (isAddedToWishList) {
                viewModel.favoritePost(slug, false);
                binding.addToWishlist.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_black));
                ToastUtils.show("Removed from wish list");
                isAddedToWishList = false;
            } else {
                viewModel.favoritePost(slug, true);

                ToastUtils.show("Added to wish list");
                binding.addToWishlist.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_color));
                isAddedToWishList = true;

            }

        });

        // Details and favorite state are requested together; the related-ads request waits for the
        // details because it needs their category.
        liveEventObservers();
        viewModel.loadPostDetails(slug);
        viewModel.isFavoritePost(slug);

    }

    private void setUpXmpp() {
        if (model == null)
            return;
        if (CredentialManager.getToken().equals("")) {
            startActivity(new Intent(PostDetailsActivity.this, SignInActivity.class));
            return;
        }

        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing, which the outer catch handles.
        Intent intent = new Intent("bd.com.evaly.econnect.OPEN_MAINACTIVITY");
        intent.setPackage("bd.com.evaly.econnect");
        try {
            RosterTable rosterTable = new RosterTable();
            rosterTable.name = model.getUser().getFullName();
            if (model.getContactNumber() != null && !model.getContactNumber().isEmpty()) {
                if (model.getContactNumber().equals(CredentialManager.getUserName())) {
                    ToastUtils.show("You can't chat with yourself.");
                    return;
                }
                rosterTable.id = model.getContactNumber() + "@chat.example";
            } else {
                if (model.getUser().getContactNumber().equals(CredentialManager.getUserName())) {
                    ToastUtils.show("You can't chat with yourself.");
                    return;
                }
                rosterTable.id = model.getUser().getContactNumber() + "@chat.example";
            }

            rosterTable.imageUrl = model.getUser().getProfilePicUrl();
            rosterTable.status = 0;
            rosterTable.lastMessage = "";
            rosterTable.time = 0;
            Logger.d(new Gson().toJson(rosterTable));
            // Extras read by the chat app: the target screen, the caller, the user name, and the
            // user data and seller roster entry as JSON.
            intent.putExtra("to", "OPEN_CHAT_DETAILS");
            intent.putExtra("from", "shop");
            intent.putExtra("user", CredentialManager.getUserName());
            intent.putExtra("userInfo", new Gson().toJson(CredentialManager.getUserData()));
            intent.putExtra("roster", new Gson().toJson(rosterTable));
            startActivity(intent);
        } catch (ActivityNotFoundException error) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=bd.com.evaly.econnect")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.econnect")));
            } catch (Exception e) {
                ToastUtils.show("Please install eConnect app for live chat");
                try {
                    // Prefills an SMS to the ad's contact number with the title, formatted price,
                    // an interest line and the share link.
                    Uri uri = Uri.parse("smsto:" + model.getContactNumber());
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    i.putExtra("sms_body",
                            model.getTitle() + "\n" + Utils.formatPriceSymbol(model.getPrice()) + "\n"
                                    + "\nI'm interested to buy this item.\n" + shareURL);
                    startActivity(i);
                } catch (Exception e1) {
                    ToastUtils.show("Please send SMS to " + model.getContactNumber());
                }
            }
        }
    }

    /**
     * Registers the three observers that turn view-model results into UI; every callback reads or
     * writes this activity's fields.
     */
    private void liveEventObservers() {

        viewModel.postDetails.observe(this, response -> {

            // A null response is how the view model reports a failed request; this observer treats
            // it the same as missing data and closes the screen.
            if (response == null || response.getData() == null) {
                ToastUtils.show("This ad is not available");
                finish();
                return;
            }

            // The content becomes visible only after a valid response, replacing the progress bar.
            binding.progressBar.setVisibility(View.GONE);
            binding.appBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.VISIBLE);

            model = response.getData();

            // The category must be set before loadPostsList, because that request reads the stored
            // value.
            viewModel.setCategory(model.getCategory().getSlug());
            viewModel.loadPostsList();

            binding.postTitle.setText(model.getTitle());
            binding.time.setText(
                    Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "", model.getCreatedAt()), this));
            binding.description.setText(model.getDescription());
            binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));

            // Maps the condition text: "new" shows as new, "" or "none" shows as none, and any
            // other value, such as "used", shows as used.
            String condition = getString(R.string.used);
            if (model.getCondition().equals("new"))
                condition = getString(R.string.new_z);
            else if (model.getCondition().equals("") || model.getCondition().equals("none"))
                condition = getString(R.string.none);

            binding.condition.setText(condition);
            binding.category.setText(model.getCategory().getName());
            binding.views.setText(String.format("%d", model.getViews()));

            // The dot indicator is shown only when there are at least two images; with one or zero
            // it is hidden.
            if (model.getImageUrls().size() > 1)
                binding.sliderIndicatorBg.setVisibility(View.VISIBLE);
            else
                binding.sliderIndicatorBg.setVisibility(View.GONE);

            if (model.getImageUrls().size() > 0)
                wishListItem.setImage(model.getImageUrls().get(0));
            wishListItem.setName(model.getTitle() + " (" + Utils.toFirstCharUpperAll(model.getCondition()) + ")");
            wishListItem.setPrice(model.getPrice());
            wishListItem.setProductSlug(model.getSlug());
            shareURL += model.getSlug();

            if (model.isIsNegotiable())
                binding.isNegotiable.setText(String.format("(%s)", getString(R.string.negotiable)));
            else
                binding.isNegotiable.setText(String.format("(%s)", getString(R.string.fixed)));

            User user = model.getUser();

            binding.name.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
            binding.location.setText(model.getAddress().getFormatted());

            sliderController.addData(model.getImageUrls(), true);
            // Set here rather than in onCreate because it reads the loaded model; it opens the
            // dialer with the number filled in and does not place the call.
            binding.call.setOnClickListener(view -> {

                if (model.isPayWithEvaly()) {
                    if (CredentialManager.getToken().equals("")) {
                        ToastUtils.show("You need to login first to contact with seller");
                        startActivity(new Intent(PostDetailsActivity.this, SignInActivity.class));
                        return;
                    }
                }

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + model.getContactNumber()));
                startActivity(dialIntent);
            });

            // Buy now is hidden for ads not paid through the platform, and for the user's own ads,
            // found by a case-insensitive match of the seller's username with the signed-in user
            // name.
            if (!model.isPayWithEvaly() ||
                    model.getUser().getUsername().equalsIgnoreCase(CredentialManager.getUserName()))
                binding.buyNow.setVisibility(View.GONE);
            else {
                binding.buyNow.setVisibility(View.VISIBLE);
                binding.buyNow.setOnClickListener(view -> {
                    if (CredentialManager.getToken().equals("")) {
                        ToastUtils.show(R.string.you_need_to_login_first);
                        startActivity(new Intent(this, SignInActivity.class));
                        return;
                    }

                    // Also blocks ordering when the signed-in user name equals the ad's contact
                    // number.
                    if (CredentialManager.getUserName().equals(model.getContactNumber())) {
                        ToastUtils.show(R.string.you_can_place_your_own_order);
                        return;
                    }

                    BuyNowBottomSheet.createInstance(model.getSlug(), model.isNegotiable())
                            .show(getSupportFragmentManager(), "Buy Now");

                });
            }

        });

        // Clears the loading row, removes the ad already on screen from the related list by
        // matching its slug, then shows the rest.
        viewModel.postsList.observe(this, response -> {
            relatedPostController.setLoadingMore(false, false);
            for (int i = 0; i < response.size(); i++) {
                if (response.get(i).getSlug().equals(slug))
                    response.remove(i);
            }

            relatedPostController.addData(response, true);
        });

        // Only a successful check turns the heart on; a failed or negative reply leaves the
        // default outline icon.
        viewModel.isFavoriteResponse.observe(this, response -> {
            if (response.getSuccess()) {
                binding.addToWishlist.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_color));
                isAddedToWishList = true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * From API 23 on, the light-status-bar flag makes the status icons dark over the transparent
     * bar. Older versions lack that flag, so a black bar keeps the light icons readable.
     */
    private void setLightStatusBar(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);

        } else
            activity.getWindow().setStatusBarColor(Color.BLACK);

    }

}
