package com.sydelix.ymat.utils;

/**
 * Wraps HTML fragments from the server so a WebView shows them at the screen's width.
 */
public class HtmlFormat {

    /**
     * Puts the fragment in a full page with a mobile viewport. null gives an empty page.
     */
    public static String addHtmlTag(String html) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>"
                + (html == null ? "" : html)
                + "</body></html>";
    }

    /**
     * Text pages: images shrink to the screen width, never grow.
     */
    public static String getNewContent(String html) {
        return styleImages(html, "max-width:100%;height:auto;");
    }

    /**
     * Goods description: every image fills the width, stacked without gaps.
     */
    public static String getNewContentToImg(String html) {
        return styleImages(html, "width:100%;height:auto;display:block;");
    }

    /**
     * Puts the style first in every img tag; inline style wins over width/height attributes.
     */
    private static String styleImages(String html, String style) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<img\\b", "<img style=\"" + style + "\"");
    }
}
