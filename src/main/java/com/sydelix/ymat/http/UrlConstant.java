/*
 * Holds the app's shared addresses and settings: the API base URL, the web base URL, a storage
 * key, the page size, static document pages and format templates for H5 pages. Each template is
 * built by joining BASE_URL_WEB at class initialization, so reassigning BASE_URL_WEB later leaves
 * the existing templates unchanged.
 */
package com.sydelix.ymat.http;

public class UrlConstant {
    public static final String BASE_URL ="http://api.mall.example/prod-api/app-api/";
    public static       String BASE_URL_WEB ="http://203.0.113.10:8081/h5/";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String WXAppID = "YOUR_WX_APP_ID";

    public static final String yhxyUrl = "http://static.docs.example/statichtml/yhxy.html";
    public static final String yszcUrl = "http://static.docs.example/statichtml/yszc.html";
    public static final String aboutUs = "http://static.docs.example/statichtml/gywm.html";
    /**
     * This is a count of items per page, not a byte size.
     */
    public static final int pageSize = 15;


    /**
     * These are String.format templates filled in placeholder order. For example,
     * String.format(doWork, "12", tok) produces a URL ending in doWork?id=12&token=tok. Templates
     * with one %s take only the token.
     */
    public static String doWork            = BASE_URL_WEB+"/#/pages/work/student/doWork?id=%s&token=%s";
    public static String addWork           = BASE_URL_WEB+"/#/pages/work/teacher/addWork?token=%s";
    public static String correctList       = BASE_URL_WEB+"/#/pages/work/teacher/correctList?id=%s&token=%s";
    public static String applySchool       = BASE_URL_WEB+"/#/pages/applySchool/applySchool?token=%s";
    public static String applySchoolDetail = BASE_URL_WEB+"/#/pages/applySchool/applyDetail?id=%s&token=%s";
    public static String addStuWork        = BASE_URL_WEB+"/#/pages/work/student/addWork?token=%s";
    public static String stuViewWork       = BASE_URL_WEB+"/#/pages/work/student/viewWork?id=%s&token=%s";
    public static String applyWork         = BASE_URL_WEB+"/#/pages/work/student/applyWork?id=%s&token=%s";
    public static String newsDetail        = BASE_URL_WEB+"/#/pages/news/detail?id=%s&token=%s";
    public static String newsPreview       = BASE_URL_WEB+"/#/pages/news/preview?key=%s&token=%s";
    public static String stuCourseList     = BASE_URL_WEB+"/#/pages/course/student/courseList?token=%s";
    public static String teaCourseList     = BASE_URL_WEB+"/#/pages/course/teacher/courseList?token=%s";
    /**
     * This address is not built from BASE_URL_WEB and has no placeholders.
     */
    public static String shengCourse       = "https://www.course-site.example/service/h5-teach/#/";


}
