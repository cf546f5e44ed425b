/*
 * Walks a pull parser from its current event to the end of the document and turns each app start
 * tag into an AppInfo. Other tags and text are passed over.
 */
package com.galbevo.moreapp;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the app elements of res/xml/apps.xml, in the order of the file, each with its package and
 * icon attributes.
 */
public class AppListParser {

    public static List<AppInfo> parse(Context context, XmlPullParser parser) {
        List<AppInfo> apps = new ArrayList<>();
        try {
            // Starts from getEventType, so a parser that has already moved forward yields only the
            // tags that follow.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
                    apps.add(new AppInfo(parser.getAttributeValue(null, "package"),
                            parser.getAttributeValue(null, "icon")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On malformed XML or a read error it logs and returns the apps read so far: a partial
            // or empty list, never an exception.
            Log.e(AppListParser.class.getName(), "apps list unreadable", e);
        }
        return apps;
    }
}
