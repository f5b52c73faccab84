// Stand-in for Matisse (com.zhihu.matisse), an image-picker library that is not available to this
// build. Only the members the app calls exist. It is not the library: the picking is done by the
// system picker (ACTION_GET_CONTENT for images), so the styling options have no effect.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    // The limit of the last picker opened; the system picker cannot enforce it, obtainResult does.
    private static int lastMaxSelectable = Integer.MAX_VALUE;

    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    /**
     * mediaTypeExclusive is ignored here; only the MIME types reach the system picker.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The picked images of a picker result: every item of the clip data, or the single data Uri,
     * at most as many as the picker allowed.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null)
            return uris;

        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null)
                    uris.add(uri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        while (uris.size() > lastMaxSelectable)
            uris.remove(uris.size() - 1);
        return uris;
    }

    /**
     * The picker's options; forResult opens it.
     */
    public static final class SelectionCreator {

        private final Matisse matisse;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            this.matisse = matisse;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        /**
         * A value below one is kept here, while Matisse throws IllegalArgumentException for it.
         */
        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
            return this;
        }

        public SelectionCreator showPreview(boolean showPreview) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine imageEngine) {
            return this;
        }

        /**
         * Opens the system picker for the chosen types, several at a time when more than one may
         * be picked; the answer comes to the fragment's onActivityResult with requestCode.
         */
        @SuppressWarnings("deprecation")
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                String[] types = new String[mimeTypes.size()];
                int i = 0;
                for (MimeType type : mimeTypes)
                    types[i++] = type.toString();
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);

            lastMaxSelectable = maxSelectable;
            matisse.fragment.startActivityForResult(intent, requestCode);
        }
    }
}
