/*
 * Stand-in for AndroidX Navigation's NavInflater: reads a navigation graph resource (<navigation>
 * with destination tags such as <fragment>, their <argument> defaults and <action>s). app:
 * attributes are read by their local name.
 */
package h0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public final class C_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Context context;
    private final Q_2 navigatorProvider;

    public C_2(Context context, Q_2 navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    /** inflate(graphResId) */
    public NavGraph b(int graphResId) {
        ArrayDeque<NavDestination> open = new ArrayDeque<>();
        NavGraph root = null;
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                String tag = parser.getName();
                // Here <include> and <deepLink> are skipped, whereas NavInflater inflates the
                // included graph and adds each deep link to its destination.
                boolean destinationTag = tag != null && !tag.equals("argument") && !tag.equals("action")
                        && !tag.equals("deepLink") && !tag.equals("include");
                if (type == XmlPullParser.END_TAG && destinationTag) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG && destinationTag) {
                    NavDestination destination = tag.equals("navigation") ? new NavGraph()
                            : tag.equals("activity") ? new a_2()
                            : new NavDestination(navigatorProvider.getNavigator(tag).name);
                    read(parser, destination);
                    if (open.peek() != null) {
                        ((NavGraph) open.peek()).addDestination(destination);
                    } else {
                        root = (NavGraph) destination;
                    }
                    open.push(destination);
                } else if (type == XmlPullParser.START_TAG && tag.equals("argument") && open.peek() != null) {
                    putDefault(open.peek(), parser.getAttributeValue(ANDROID, "name"),
                            app(parser, "argType"), parser.getAttributeValue(ANDROID, "defaultValue"));
                } else if (type == XmlPullParser.START_TAG && tag.equals("action") && open.peek() != null) {
                    // Only the action id and its destination are kept, while NavInflater also
                    // reads popUpTo, launchSingleTop, animations and the action's default
                    // arguments.
                    open.peek().actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), appReference(parser, "destination"));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not inflate navigation graph " + graphResId, e);
        }
        return root;
    }

    private void read(XmlResourceParser parser, NavDestination destination) {
        destination.y = parser.getAttributeResourceValue(ANDROID, "id", 0);
        String name = parser.getAttributeValue(ANDROID, "name");
        destination.className = name != null && name.startsWith(".") ? context.getPackageName() + name : name;
        int labelRes = parser.getAttributeResourceValue(ANDROID, "label", 0);
        destination.label = labelRes != 0 ? context.getText(labelRes) : parser.getAttributeValue(ANDROID, "label");
        if (destination instanceof NavGraph) {
            ((NavGraph) destination).startDestinationId = appReference(parser, "startDestination");
        }
    }

    private static void putDefault(NavDestination destination, String name, String argType, String value) {
        if (name == null || value == null) {
            return;
        }
        if ("integer".equals(argType)) {
            destination.defaultArguments.putInt(name, Integer.parseInt(value));
        } else if ("boolean".equals(argType)) {
            destination.defaultArguments.putBoolean(name, Boolean.parseBoolean(value));
        } else if ("float".equals(argType)) {
            destination.defaultArguments.putFloat(name, Float.parseFloat(value));
        } else if ("long".equals(argType)) {
            destination.defaultArguments.putLong(name, Long.parseLong(value.replace("L", "")));
        } else {
            destination.defaultArguments.putString(name, value);
        }
    }

    private static int appReference(XmlResourceParser parser, String localName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (localName.equals(parser.getAttributeName(i)) && !ANDROID.equals(parser.getAttributeNamespace(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String app(XmlResourceParser parser, String localName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (localName.equals(parser.getAttributeName(i)) && !ANDROID.equals(parser.getAttributeNamespace(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
