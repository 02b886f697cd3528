/*
 * Describes, with Gson annotations, the JSON shape of a list response: an integer status plus an
 * array of items. Each item carries four integer ids, an image, a title and a url. Gson fills the
 * fields directly by reflection, matching the JSON keys named in @SerializedName, so the setters
 * are not needed for parsing. When a key is missing from the JSON, the field keeps its default: 0
 * for ints and null for Strings and the list.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerModel
{
    /**
     * If the response has no "data" key, getData returns null rather than an empty list. Callers
     * should check for null before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    @SerializedName("status")
    private int status;

    public List<Data> getData ()
    {
        return data;
    }

    public void setData (List<Data> data)
    {
        this.data = data;
    }

    public int getStatus ()
    {
        return status;
    }

    public void setStatus (int status)
    {
        this.status = status;
    }

    /**
     * Static nested class, so Gson can build items without an enclosing BannerModel instance.
     */
    public static class Data
    {
        /**
         * The four id fields are Java ints. A JSON value such as 12.5, or a non-numeric string,
         * makes Gson throw during parsing.
         */
        @SerializedName("brand_id")
        private int brand_id;

        @SerializedName("city_id")
        private int city_id;

        @SerializedName("image")
        private String image;

        @SerializedName("offer_id")
        private int offer_id;

        @SerializedName("outlet_id")
        private int outlet_id;

        @SerializedName("title")
        private String title;

        /**
         * Kept as a raw String, so nothing here checks that it is a well-formed URL.
         */
        @SerializedName("url")
        private String url;

        public int getBrand_id ()
        {
            return brand_id;
        }

        public void setBrand_id (int brand_id)
        {
            this.brand_id = brand_id;
        }

        public int getCity_id ()
        {
            return city_id;
        }

        public void setCity_id (int city_id)
        {
            this.city_id = city_id;
        }

        public String getImage ()
        {
            return image;
        }

        public void setImage (String image)
        {
            this.image = image;
        }

        public int getOffer_id ()
        {
            return offer_id;
        }

        public void setOffer_id (int offer_id)
        {
            this.offer_id = offer_id;
        }

        public int getOutlet_id ()
        {
            return outlet_id;
        }

        public void setOutlet_id (int outlet_id)
        {
            this.outlet_id = outlet_id;
        }

        public String getTitle ()
        {
            return title;
        }

        public void setTitle (String title)
        {
            this.title = title;
        }

        public String getUrl ()
        {
            return url;
        }

        public void setUrl (String url)
        {
            this.url = url;
        }

    }
}
