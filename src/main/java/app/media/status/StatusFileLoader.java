/*
 * Each getter lists one folder under the external storage root and sorts its files newest first by
 * last-modified time. It then wraps each image or video name in a StatusFile that holds the folder
 * path plus the name and a type of "Image" or "Video". The image and video getters for the same
 * folder read the same listing and differ only in the filter. Every call returns a fresh list.
 * Three of the getters clear one of the shared static lists first, but they do not put their
 * results there.
 */
package app.media.status;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Context;
import android.os.Environment;

import app.ads.nativead.AdsHelper;
import app.status.model.StatusFile;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds StatusFile lists from status and saved folders on external storage, keeping only image or
 * video names. Files are sorted newest first before filtering.
 */
public final class StatusFileLoader {
    /**
     * Computed once, when the class is loaded. The getters call getExternalStorageDirectory again
     * to build the folder path they actually list.
     */
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Cleared by getStatuses. cachedStatusFiles is cleared by getStatusVideos, and
     * savedStatusFiles by getSavedImages.
     */
    public static ArrayList<StatusFile> statusFiles = new ArrayList<>();
    public static ArrayList<StatusFile> cachedStatusFiles = new ArrayList<>();
    public static ArrayList<StatusFile> savedStatusFiles = new ArrayList<>();

    /**
     * Returns the images in the folder named by the business_status_path string resource. The path
     * of each entry is the folder path joined directly to the file name.
     */
    public static ArrayList<StatusFile> getBusinessStatuses(Context context) {
        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+context.getString(R.string.business_status_path);
        File f = new File(folderpath);
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        // The null checks below then leave the result empty.
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                // LASTMODIFIED_REVERSE puts the newest file first. The filter loop keeps that
                // order, so the result is newest first too.
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }
        File dir = new File(externalStoragePath + context.getString(R.string.business_status_path));
        ArrayList<StatusFile> statuses = new ArrayList<>();

        if (files != null && files.length>0) {
            for (File file : files) {
                if (AdsHelper.isImageFile(file.getName())) {
                    StatusFile status = new StatusFile();
                    status.path = folderpath + file.getName();
                    status.type = "Image";
                    statuses.add(status);
                }
            }
        }

        return statuses;
    }

    /**
     * Returns the videos in a fixed business statuses folder under the storage root. That folder
     * path ends in a slash, so each entry's path is the folder path followed by the file name.
     */
    public static ArrayList<StatusFile> getBusinessStatusVideos(Context context) {
        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/WhatsApp Business/Media/.Statuses/";

        File dir = new File(externalStoragePath + context.getString(R.string.business_status_path));
        ArrayList<StatusFile> videos = new ArrayList<>();
        File f = new File(folderpath);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }
        if (files != null) {
            String[] filenames = dir.list();

            if (files.length > 0) {
                for (File file : files) {

                    // Only names that AdsHelper.isVideoFile accepts are kept. The other entries in
                    // the listing are skipped.
                    if (AdsHelper.isVideoFile(file.getName())) {
                        StatusFile status = new StatusFile();
                        status.path = folderpath + file.getName();
                        status.type = "Video";
                        videos.add(status);
                    }
                }
            }

        }

        return videos;

    }

    /**
     * Returns the images in the fixed statuses folder after clearing statusFiles, newest first. If
     * the folder cannot be listed, the result is empty.
     */
    public static ArrayList<StatusFile> getStatuses(Context context) {
        statusFiles.clear();
        File dir = new File(externalStoragePath + context.getString(R.string.status_path));

        ArrayList<StatusFile> statuses = new ArrayList<>();
        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/WhatsApp/Media/.Statuses/";
        File f = new File(folderpath);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (AdsHelper.isImageFile(file.getName())) {
                    StatusFile status = new StatusFile();
                    status.path = folderpath + file.getName();
                    status.type = "Image";
                    statuses.add(status);
                }
            }
        }

        return statuses;
    }

    /**
     * Returns the videos from the same statuses folder that getStatuses reads, newest first, after
     * clearing cachedStatusFiles.
     */
    public static ArrayList<StatusFile> getStatusVideos(Context context) {
        cachedStatusFiles.clear();
        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/WhatsApp/Media/.Statuses/";
        File f = new File(folderpath);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }

        File dir = new File(externalStoragePath + context.getString(R.string.status_path));
        ArrayList<StatusFile> videos = new ArrayList<>();

        if (files != null) {
            String[] filenames = dir.list();

            if (files.length > 0) {
                for (File file : files) {

                    if (AdsHelper.isVideoFile(file.getName())) {
                        StatusFile status = new StatusFile();
                        status.path = folderpath + file.getName();
                        status.type = "Video";
                        videos.add(status);
                    }
                }
            }

        }

        return videos;


    }

    /**
     * Returns the images in the StatusStorySaver folder under the storage root, newest first,
     * after clearing savedStatusFiles.
     */
    public static ArrayList<StatusFile> getSavedImages(Context context) {
        savedStatusFiles.clear();
        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/StatusStorySaver/";
        File f = new File(folderpath);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }

        File dir = new File(externalStoragePath + context.getString(R.string.save_image));
        ArrayList<StatusFile> statuses = new ArrayList<>();

        if (files != null) {
            String[] filenames = dir.list();

            if (files.length > 0) {
                for (File file : files) {
                    if (AdsHelper.isImageFile(file.getName())) {
                        StatusFile status = new StatusFile();
                        status.path = folderpath + file.getName();
                        status.type = "Image";
                        statuses.add(status);
                    }
                }
            }

        }

        return statuses;


    }


    /**
     * Returns the videos from the same StatusStorySaver folder that getSavedImages reads, newest
     * first. Unlike that method, it clears none of the static lists.
     */
    public static ArrayList<StatusFile> getSavedVideos(Context context) {



        String folderpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/StatusStorySaver/";
        File dir = new File(externalStoragePath + context.getString(R.string.save_video));
        ArrayList<StatusFile> videos = new ArrayList<>();
        File f = new File(folderpath);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length >= 1) {
                Arrays.sort(files,LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }
        if (files != null) {
            String[] filenames = dir.list();

            if (files.length > 0) {
                for (File file : files) {

                    // The video filter matches the one in getStatusVideos, so the same file names
                    // are accepted in both folders.
                    if (AdsHelper.isVideoFile(file.getName())) {
                        StatusFile status = new StatusFile();
                        status.path = folderpath + file.getName();
                        status.type = "Video";
                        videos.add(status);
                    }
                }
            }

        }

        return videos;

    }

}
