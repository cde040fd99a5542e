package info.renbedex.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the blog's Blogger feed in its JSON form, where each text sits under "$t".
 */
public class Post {

    @SerializedName("title")
    private Title title;
    @SerializedName("published")
    private PublishedDate publishedDate;
    @SerializedName("content")
    private ContentPost contentPost;
    @SerializedName("media$thumbnail")
    private MediaThumbnail mediaThumbnail;
    @SerializedName("link")
    private List<Link> links = new ArrayList<>();

    public Title getTitle() {
        return title;
    }

    public PublishedDate getPublishedDate() {
        return publishedDate;
    }

    public ContentPost getContentPost() {
        return contentPost;
    }

    /** Null when the post has no image. */
    public MediaThumbnail getMediaThumbnail() {
        return mediaThumbnail;
    }

    /** The address of the post's page, or null when the entry names none. */
    public String getLink() {
        for (Link link : links) {
            if ("alternate".equals(link.rel)) {
                return link.href;
            }
        }
        return null;
    }

    public static class Title {
        @SerializedName("$t")
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class PublishedDate {
        @SerializedName("$t")
        private String date;

        public String getDate() {
            return date;
        }
    }

    public static class ContentPost {
        @SerializedName("$t")
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class MediaThumbnail {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }

    static class Link {
        @SerializedName("rel")
        private String rel;
        @SerializedName("href")
        private String href;
    }

    /** The whole feed; a feed with no entries has an empty post list. */
    public static class BlogFeed {
        @SerializedName("feed")
        private Feed feed;

        public Feed getFeed() {
            return feed;
        }
    }

    public static class Feed {
        @SerializedName("entry")
        private List<Post> post = new ArrayList<>();

        public List<Post> getPost() {
            return post;
        }
    }
}
