/*
 * Builds a CreateAdBody from a form and sends it through CreatePostViewModel, either to create a
 * new ad or, when a PostItemModel arrives as the "model" argument, to update that ad.
 * onViewCreated sets up the view models, the image list and the feedback list, then registers the
 * observers and click listeners; in edit mode loadPostDetails prefills both the body and the
 * views. Category and location picked on other destinations come back as string maps through the
 * activity-scoped MainViewModel and are copied into the body. Picked images are decoded with Glide
 * and uploaded one at a time, because each image-URL update starts the next pending upload from
 * selectedImagesList. A successful create or update hides the form and opens a verification sheet
 * with the slug and phone.
 */
package bd.com.evaly.ebazar.ui.postCreate;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.FragmentCreateAdBinding;
import bd.com.evaly.ebazar.models.ebazar.post.Address;
import bd.com.evaly.ebazar.models.ebazar.post.Category;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.image.ImageDataModel;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.postCreate.controller.FeedbackController;
import bd.com.evaly.ebazar.ui.postCreate.controller.ImagePickerController;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreatePostFragment extends Fragment{

    private FragmentCreateAdBinding binding;
    /**
     * Request being assembled: the category and address are written by the observers as the user
     * picks them, the condition by the dialog, and the text fields only on submit.
     */
    private CreateAdBody body;
    /**
     * Picked images still waiting to upload; the head is removed each time its upload starts.
     */
    private List<Uri> selectedImagesList;
    /**
     * Shared by image uploads and by submit, and dismissed by either response observer.
     */
    private ProgressDialog progressDialog;

    private MainViewModel mainViewModel;
    private CreatePostViewModel viewModel;
    private NavController navController;

    private ImagePickerController controller;
    private FeedbackController feedbackController;

    /**
     * Null means create mode; otherwise edit mode, which decides the texts, create versus update,
     * and which slug goes to the verification sheet.
     */
    private PostItemModel postModel = null;

    private String title;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and its root is returned as
        // this fragment's view.
        binding = FragmentCreateAdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The argument must hold a serialized PostItemModel; without it the screen stays in create
        // mode.
        if (getArguments() != null && getArguments().containsKey("model"))
            postModel = (PostItemModel) getArguments().getSerializable("model");

        // Runs after postModel is read because the default toolbar title depends on the mode.
        setupToolbar();

        binding.payWithEvaly.setText(Html.fromHtml("Pay eBazar to arrange delivery. <a href=\"https://shop.example/about/purchase-policy\">Purchase Policy</a>"));
        // Without a link movement method the anchor in the HTML text would render but not respond
        // to taps.
        binding.payWithEvaly.setMovementMethod(LinkMovementMethod.getInstance());

        // These are created before the observers are registered and before loadPostDetails, since
        // both write into body and selectedImagesList.
        body = new CreateAdBody();
        selectedImagesList = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());

        // Scoped to the activity, so results posted by other destinations can reach this screen.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
        navController = NavHostFragment.findNavController(this);

        controller = new ImagePickerController();
        controller.setViewModel(viewModel);
        controller.setFilterDuplicates(true);

        binding.rvImageList.setAdapter(controller.getAdapter());
        // Builds the initial image list before any data is added.
        controller.requestModelBuild();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFeedback.setLayoutManager(layoutManager);
        feedbackController = new FeedbackController();
        binding.rvFeedback.setAdapter(feedbackController.getAdapter());

        liveDataObservers();
        clickListeners();

        mainViewModel.setShouldShowAlertOnCreatePost(true);

        if (postModel == null) {
            binding.message.setText(R.string.ad_created_message);
            binding.submit.setText(R.string.create_ad);
        }
        else {
            binding.message.setText(R.string.ad_updated_message);
            binding.submit.setText(R.string.update_ad);
        }

        // editing an existing post
        if (postModel != null) {
            // Needs controller and viewModel to exist already, because it pushes the existing
            // images into both.
            loadPostDetails();
            viewModel.loadFeedback(postModel.getSlug());
        }

    }

    /**
     * Copies every editable value of postModel into body, so a submit that changes nothing keeps
     * the original category, address, condition and images. Category is dereferenced without a
     * null check, so an edited post must carry one, while address may be null.
     */
    private void loadPostDetails(){

        body.setAddress(postModel.getAddress());
        body.setCategorySlug(postModel.getCategory().getSlug());
        body.setCondition(postModel.getCondition());
        body.setContactNumber(postModel.getContactNumber());
        body.setTitle(postModel.getTitle());
        body.setDescription(postModel.getDescription());
        body.setImageUrls(postModel.getImageUrls());
        body.setIsNegotiable(false);
        body.setPrice(postModel.getPrice() + "");
        body.setIsNegotiable(postModel.isNegotiable());
        body.setCategory(postModel.getCategory());
        body.setPayWithEvaly(postModel.isPayWithEvaly());

        binding.etTitle.setText(postModel.getTitle());
        if (postModel.getAddress() != null)
            binding.etAddress.setText(postModel.getAddress().getAddressLine());
        binding.etDescription.setText(postModel.getDescription());
        binding.etPhone.setText(postModel.getContactNumber());
        binding.etPrice.setText(Utils.formatPrice(postModel.getPrice()));

        // A null or empty condition shows the none label, which still passes the submit check
        // because that check compares against a different string resource.
        if (postModel.getCondition() != null && !postModel.getCondition().equals("")){
            binding.tvCondition.setText(Utils.toFirstCharUpperAll(postModel.getCondition()));
        }
        else {
            binding.tvCondition.setText(R.string.none);
        }

        binding.btnSelectCategory.setVisibility(View.GONE);
        binding.selectedCategoryHolder.setVisibility(View.VISIBLE);
        binding.tvSelectedCategory.setText(postModel.getCategory().getName());


        binding.btnSelectLocation.setVisibility(View.GONE);
        binding.selectedLocationHolder.setVisibility(View.VISIBLE);
        if (postModel.getAddress() != null)
            binding.tvSelectedLocation.setText(postModel.getAddress().getFormattedNoAddressLine());

        binding.checkBoxNegotiable.setChecked(postModel.isNegotiable());
        binding.payWithEvaly.setChecked(postModel.isPayWithEvaly());
        // The checkbox is shown only when the category name contains "cow" case-insensitively; for
        // example "Cows" shows it and "Goats" hides it.
        if (postModel.getCategory().getName().toLowerCase().contains("cow"))
            binding.payWithEvaly.setVisibility(View.VISIBLE);
        else binding.payWithEvaly.setVisibility(View.GONE);

        // Existing images are wrapped so they look like uploaded ones, with the same URL for both
        // sizes. Storing them in viewModel makes the submit image check pass and puts them into
        // the URL list that is sent.
        List<ImageDataModel> list = new ArrayList<>();
        for (String imgUrl : postModel.getImageUrls()){
            ImageDataModel model = new ImageDataModel();
            model.setUrl(imgUrl);
            model.setUrlSm(imgUrl);
            list.add(model);
        }

        viewModel.setImageUrls(list);
        controller.addData(list, true);

    }

    private void clickListeners(){

        // Popping first and then navigating gives a fresh instance with no arguments, so it opens
        // in create mode with an empty body.
        binding.createAnother.setOnClickListener(v -> {
            navController.popBackStack();
            navController.navigate(R.id.createPostFragment);
        });

        binding.goHome.setOnClickListener(v -> navController.navigate(R.id.homeFragment));

        binding.btnSelectCategory.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("title", "Select category");
            b.putBoolean("create_post", true);
            navController.navigate(R.id.categoriesDialog, b);
        });

        // Same picker as btnSelectCategory, but without the title argument.
        binding.editCategory.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putBoolean("create_post", true);
            navController.navigate(R.id.categoriesDialog, b);
        });

        binding.btnSelectLocation.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putBoolean("create_post", true);
            navController.navigate(R.id.locationBottomSheet, b);
        });

        binding.editLocation.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putBoolean("create_post", true);
            navController.navigate(R.id.locationBottomSheet, b);
        });

        // Options 0, 1 and 2 map to "new", "used" and an empty string, and each choice sets the
        // label and body together.
        binding.tvCondition.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_condition);
            String[] options = {getString(R.string.new_z), getString(R.string.used), getString(R.string.none)};
            builder.setItems(options, (dialog, which) -> {
                switch(which){
                    case 0:
                        binding.tvCondition.setText(R.string.new_z);
                        body.setCondition("new");
                        break;
                    case 1:
                        binding.tvCondition.setText(R.string.used);
                        body.setCondition("used");
                        break;
                    case 2:
                        binding.tvCondition.setText(R.string.none);
                        body.setCondition("");
                        break;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        });

        // Checks run in a fixed order and only the first failure is shown, after which the handler
        // returns with body unchanged. For example, with images, category, location and title
        // present but price "0", only the zero-price message appears. Category is checked on body,
        // while location is checked on the visible label.
        binding.submit.setOnClickListener(v -> {

            String errorMessage = null;

            String title = binding.etTitle.getText().toString().trim();
            String price = binding.etPrice.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            String address = binding.etAddress.getText().toString().trim();
            String condition = binding.tvCondition.getText().toString().trim();
            String description = binding.etDescription.getText().toString().trim();

            if (viewModel.getImageUrls().size() == 0)
                errorMessage = getString(R.string.error_upload_product_image);
            else if (body.getCategorySlug() == null || body.getCategorySlug().equals(""))
                errorMessage = getString(R.string.error_select_category);
            else if (binding.tvSelectedLocation.getText().toString().trim().equals(""))
                errorMessage = getString(R.string.error_select_location);
            else if (title.equals(""))
                errorMessage = getString(R.string.error_enter_title);
            else if (price.equals(""))
                errorMessage = getString(R.string.error_enter_price);
            else if (price.equals("0"))
                errorMessage = getString(R.string.error_price_zero);
            else if (phone.equals(""))
                errorMessage = getString(R.string.error_enter_contact_number);
            else if (phone.length() < 11)
                errorMessage = getString(R.string.error_enter_valid_number);
            else if (address.equals(""))
                errorMessage = getString(R.string.error_enter_address);
            else if (condition.equalsIgnoreCase(getString(R.string.condition)))
                errorMessage = getString(R.string.error_select_condition);
            else if (description.equals(""))
                errorMessage = getString(R.string.error_enter_description);

            if (errorMessage != null) {
                ToastUtils.show(errorMessage);
                return;
            }

            body.setTitle(title);
            body.setPrice(price);
            body.setContactNumber(phone);

            // viewModel holds both preloaded and newly uploaded images, and only each entry's full
            // URL is sent.
            List<String> imageUrls = new ArrayList<>();
            for (ImageDataModel imgModel : viewModel.getImageUrls()){
                imageUrls.add(imgModel.getUrl());
            }
            body.setImageUrls(imageUrls);

            // The typed address line is stored only into an Address already set by the location
            // observer or by loadPostDetails.
            if (body.getAddress() != null) {
                Address postAddress = body.getAddress();
                postAddress.setAddressLine(address);
                body.setAddress(postAddress);
            }
            if (binding.checkBoxNegotiable.isChecked())
                body.setIsNegotiable(true);
            else body.setIsNegotiable(false);

            body.setDescription(description);

            if (binding.payWithEvaly.isChecked())
                body.setPayWithEvaly(true);
            else body.setPayWithEvaly(false);

            // The dialog is shown after the request is issued and is dismissed by the
            // getCreateAdResponse observer.
            if (postModel == null) viewModel.createPost(body);
            else viewModel.updatePost(postModel.getSlug(), body);

            progressDialog.setMessage(getString(R.string.posting_ad_dots));
            progressDialog.show();

        });

    }

    /**
     * Every observer is bound to the view lifecycle, so none of them touches binding after the
     * view is destroyed.
     */
    private void liveDataObservers(){

        viewModel.getFeedbackLiveData().observe(getViewLifecycleOwner(), list -> {
            // An empty feedback list hides the whole section, title included.
            if (list.size() == 0){
                binding.feedbackTitle.setVisibility(View.GONE);
                binding.rvFeedback.setVisibility(View.GONE);
            }
            else {
                binding.feedbackTitle.setVisibility(View.VISIBLE);
                binding.rvFeedback.setVisibility(View.VISIBLE);
                feedbackController.addData(list, true);
            }
        });

        viewModel.getPostDetails().observe(getViewLifecycleOwner(), response -> {
        });

        // The category result is a map: Integer.parseInt throws if subCategoryId is not numeric,
        // and requireNonNull throws if it is missing. The label reads "categoryName,
        // subCategoryName".
        mainViewModel.getCreatePostFragment().observe(getViewLifecycleOwner(), value -> {

            body.setCategorySlug(value.get("subCategorySlug"));

            Category category = new Category();
            category.setId(Integer.parseInt(Objects.requireNonNull(value.get("subCategoryId"))));
            category.setName(value.get("subCategoryName"));
            category.setSlug(value.get("subCategorySlug"));
            body.setCategory(category);

            binding.btnSelectCategory.setVisibility(View.GONE);
            binding.selectedCategoryHolder.setVisibility(View.VISIBLE);
            binding.tvSelectedCategory.setText(String.format("%s, %s", value.get("categoryName"), value.get("subCategoryName")));

            // Unchecking before hiding keeps a checkbox the user can no longer see from sending
            // true on submit.
            if (value.get("categoryName").toLowerCase().contains("cow"))
                binding.payWithEvaly.setVisibility(View.VISIBLE);
            else {
                binding.payWithEvaly.setChecked(false);
                binding.payWithEvaly.setVisibility(View.GONE);
            }

        });

        // For type "city", root becomes the city and sub the area; for "division", root becomes
        // the division and sub the district; any other type keeps the current body address. Given
        // root X and sub Y, the label reads "Y, X".
        mainViewModel.getCreatePostFragmentLocation().observe(getViewLifecycleOwner(), value -> {

            Address address = new Address();
            if (value.get("type").equals("city")) {
                address.setCity(value.get("root"));
                address.setArea(value.get("sub"));
            }
            else if (value.get("type").equals("division")) {
                address.setDivision(value.get("root"));
                address.setDistrict(value.get("sub"));
            }
            else address = body.getAddress();

            body.setAddress(address);

            binding.btnSelectLocation.setVisibility(View.GONE);
            binding.selectedLocationHolder.setVisibility(View.VISIBLE);
            binding.tvSelectedLocation.setText(String.format("%s, %s", value.get("sub"), value.get("root")));
        });

        viewModel.getImagePicker().observe(getViewLifecycleOwner(), count -> {
            // Request code 4040 is matched in onRequestPermissionsResult, which opens the picker
            // or the document fallback.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4040);
            } else openImagePicker();
        });

        // Each finished upload dismisses the dialog, refreshes the list and starts the next queued
        // image. With three picks, onActivityResult uploads the first and leaves two queued; the
        // first result uploads the second, the second uploads the third, and the third finds the
        // queue empty. A null result stops the chain and leaves any remaining entries in the list.
        viewModel.getImageUrlsLiveData().observe(getViewLifecycleOwner(), imageUrls -> {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            if (imageUrls == null) {
                ToastUtils.show(R.string.error_image_upload);
                return;
            }

            controller.addData(imageUrls, true);

            // upload the remaining picked images one at a time
            if (selectedImagesList.size() > 0){
                uploadImage(selectedImagesList.get(0));
                selectedImagesList.remove(0);
            }
        });

        viewModel.getCreateAdResponse().observe(getViewLifecycleOwner(), postItemModel -> {

            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            // Null signals failure, and the form stays visible so the user can submit again.
            if (postItemModel == null){
                ToastUtils.show(R.string.error_create_ad);
                return;
            }

            binding.scrollView.setVisibility(View.GONE);
            binding.success.setVisibility(View.VISIBLE);
            mainViewModel.setShouldShowAlertOnCreatePost(false);

            // Edit mode passes the original slug and create mode passes the slug the server
            // returned; the phone is read again from the field.
            Bundle b = new Bundle();
            if (postModel != null)
                b.putString("slug", postModel.getSlug());
            else
                b.putString("slug", postItemModel.getSlug());
            b.putString("phone", binding.etPhone.getText().toString().trim());
            navController.navigate(R.id.verifyPostBottomSheet, b);
        });

        mainViewModel.getOtpVerified().observe(getViewLifecycleOwner(), value -> {
            // Pops this screen inclusively so that back from the dashboard does not return to the
            // finished form.
            navController.popBackStack(R.id.createPostFragment, true);
            navController.navigate(R.id.dashboardFragment);
        });

    }

    private void openImagePicker() {
        // At most five images in total: with two already present the picker allows three more.
        // Camera capture saves through the file provider authority, and the result returns with
        // code 2020.
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .maxSelectable(5 - viewModel.getImageUrls().size())
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "bd.com.evaly.ebazar.fileprovider"))
                .showPreview(false)
                .imageEngine(new GlideEngine())
                .forResult(2020);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are ignored unless they are OK, carry data, and the fragment is still attached.
        if (resultCode == Activity.RESULT_OK && getActivity() != null && data != null){
            if (requestCode == 2020) {
                // All picks are queued, the first upload starts at once, and the image-URL
                // observer uploads the rest in turn.
                selectedImagesList = Matisse.obtainResult(data);
                uploadImage(selectedImagesList.get(0));
                selectedImagesList.remove(0);
            } else if (requestCode == 2040) {
                // The document-picker fallback returns a single URI, which is uploaded directly.
                uploadImage(data.getData());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4040){
            // Only the first grant result, READ_EXTERNAL_STORAGE, decides the outcome.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openImagePicker();
            }
            else {
                // When permission is denied, the system document picker is opened for one openable
                // image and answers with code 2040.
                Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(i, 2040);
            }
        }
    }

    /**
     * Glide decodes the URI to a Bitmap asynchronously; onResourceReady hands it to the view model
     * and shows the progress dialog, which the image-URL observer dismisses.
     */
    private void uploadImage(Uri image) {
        if (getActivity() == null)
            return;
        Glide.with(getActivity())
                .asBitmap()
                .load(image)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        viewModel.uploadImage(resource);
                        progressDialog.setMessage(getString(R.string.uploading_dots));
                        progressDialog.show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * A "title" argument overrides the default title; otherwise the title depends on the mode, so
     * postModel must already be set.
     */
    private void setupToolbar() {
        if (getArguments() != null && getArguments().containsKey("title")){
            title = getArguments().getString("title");
            binding.toolbar.setTitle(getArguments().getString("title"));
        }
        else {
            if (postModel == null)
                binding.toolbar.setTitle(R.string.create_ad);
            else
                binding.toolbar.setTitle(R.string.edit_ad);
        }

        binding.toolbar.findViewById(R.id.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow behaves like the system back press and does nothing if the fragment is
        // detached.
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
    }

}
