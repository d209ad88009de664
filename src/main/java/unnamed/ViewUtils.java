package unnamed;


import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils
{
    /**
     * Does nothing if either argument is null.
     */
    public static void hideSoftInput(Context context, View view)
    {
        if (context == null || view == null)
        {
            return;
        }

        final InputMethodManager inputMethodManager = getInputMethodManager(context);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * activity must be non-null. With no focused view there is no window token, so this returns
     * quietly.
     */
    public static void hideKeyboard(Activity activity)
    {
        View focusedView = activity.getCurrentFocus();

        if (focusedView == null)
        {
            return;
        }

        hideSoftInput(activity, focusedView);
    }

    private static InputMethodManager getInputMethodManager(Context context)
    {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Enables or disables every descendant whose tag equals viewTag. NullPointerException and
     * IndexOutOfBoundsException are printed and swallowed, so a null viewTag changes nothing and
     * reports no failure.
     */
    public static void setEnabledByTag(boolean enableView, Activity activity, String viewTag)
    {
        try
        {
            //get the root view of the activity
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
            //get all the views with the given tag
            List<View> viewsWithTag = ViewUtils.findViewsByTag(root, viewTag);

            for (View view : viewsWithTag)
            {
                view.setEnabled(enableView);
            }
        } catch (NullPointerException | IndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * BFS method for finding the views with a given tag
     *
     * @param root the root view
     * @param tag  the tag we are looking for
     * @return Views with the given tag
     */
    private static List<View> findViewsByTag(ViewGroup root, Object tag)
    {
        List<View> result = new ArrayList<>();
        //create a queue and add the root there
        //the queue will be scanned using BFS - breadth first search algorithm
        List<ViewGroup> queue = new ArrayList<>();
        queue.add(root);

        while (!queue.isEmpty())
        {
            //get the current root view
            ViewGroup currentRoot = queue.remove(0);

            //iterate through all the children and:
            // If the child is with the same tag as we want, add it to the result
            // If the child is another ViewGroup, add it to the queue as another root
            for (int j = 0; j < currentRoot.getChildCount(); j++)
            {
                View child = currentRoot.getChildAt(j);
                // The root itself is never tested, only its descendants. Matching uses tag.equals,
                // so views with a null tag never match and tag must be non-null.
                if (tag.equals(child.getTag()))
                {
                    result.add(child);
                }
                if (child instanceof ViewGroup)
                {
                    // Children queue behind their own level, giving breadth-first order.
                    queue.add((ViewGroup) child);
                }
            }
        }

        return result;
    }
}
