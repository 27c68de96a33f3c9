/*
 * Turns string attributes into Android values. A reference of the form "@type/name" becomes an id
 * looked up in the app's own package, and the color and string helpers then load that resource.
 * The color helper can also fall back to a "#" color literal, and both fall back to a caller
 * default. getVisibility maps visibility keywords to View visibility constants.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResourceHelper {
   // Resolves a reference of the form "@type/name" to a resource id, 0 if none
   public static int getResourceId(Context context, String resourceName) {
      int resourceId = 0;
      // 64 is '@'. A null or empty string, or any string not starting with '@', returns 0 without
      // touching resources.
      if (!FormatUtils.isEmptyString(resourceName) && resourceName.charAt(0) == 64) {
         try {
            Resources res = context.getResources();
            int atPosition = resourceName.indexOf(64);
            // 47 is '/'. For "@color/red", atPosition is 0 and slashPosition is 6, which gives
            // type "color" and name "red". Without a slash the method returns 0.
            int slashPosition = resourceName.indexOf(47);
            if (atPosition >= 0 && slashPosition >= 0) {
               String resourceType = resourceName.substring(atPosition + 1, slashPosition);
               String resourceShortName = resourceName.substring(slashPosition + 1);
               // getIdentifier returns 0 for an unknown type or name, so a misspelled reference
               // also gives 0.
               resourceId = res.getIdentifier(resourceShortName, resourceType, context.getPackageName());
            }
         } catch (Exception ex) {
            Logger.error(ex);
         }
      }

      return resourceId;
   }

   /**
    * Tries a resource reference first, then a "#..." literal, else keeps defColor. An empty or null
    * val keeps defColor.
    */
   public static int getColor2(Context c, String val, int defColor) {
      int ret = getResourceId(c, val);
      // Only a positive id counts as found; 0 falls through to the literal check.
      if(ret > 0) {
         defColor = c.getResources().getColor(ret);
      } else if(!FormatUtils.isEmptyString(val) && val.charAt(0) == 35) {
         defColor = Color.parseColor(val);
      }

      return defColor;
   }

   public static int getVisibility(String visibilityStr) {
      // 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE. A null or empty value, "gone", or any
      // unrecognised word all give GONE.
      int visibility = 8;
      if(!FormatUtils.isEmptyString(visibilityStr) && !visibilityStr.equals("gone")) {
         if(visibilityStr.equals("visible")) {
            visibility = 0;
         } else if(visibilityStr.equals("invisible")) {
            visibility = 4;
         }
      }

      return visibility;
   }

   public static String getStringOrDefault(Context c, String val, String defText) {
      int ret = getResourceId(c, val);
      // Only resource references resolve. A plain literal such as "Hello" returns defText
      // unchanged.
      return ret > 0?c.getResources().getString(ret):defText;
   }
}
