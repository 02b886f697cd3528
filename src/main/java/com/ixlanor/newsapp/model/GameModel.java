/*
 * Holds the parsed form of a JSON object whose "games" array Gson reads into a list of Games
 * entries. Each entry bundles text fields, counters and nested objects for localized text and
 * image links. Gson fills the private fields by reflection through the @SerializedName keys, so
 * parsing does not go through the setters, and callers read the result through the getters
 * afterward. A key missing from the JSON leaves its field at the Java default: null for objects
 * and strings, 0 for numbers, false for booleans.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameModel {

    /**
     * The "games" key must hold a JSON array; when the key is missing or null, getGames returns
     * null rather than an empty list, so code that loops over it needs a null check first.
     */
    @SerializedName("games")
    private List<Games> games;

    public List<Games> getGames() {
        return games;
    }

    /**
     * Stores the given list reference as it is, so later changes made through that same list are
     * seen by getGames.
     */
    public void setGames(List<Games> games) {
        this.games = games;
    }

    /**
     * One game entry. The JSON keys map one to one onto the fields, but the types are mixed:
     * colors, size and orientation stay text, play and rating counts are ints, and rating is a
     * double.
     */
    public static class Games {
        @SerializedName("assets")
        private Assets assets;
        @SerializedName("code")
        private String code;
        @SerializedName("colorMuted")
        private String colorMuted;
        @SerializedName("colorVibrant")
        private String colorVibrant;
        /**
         * Description, name and gamePreviews are each a JSON object holding an "en" key, not a
         * plain string. Reading the text takes two steps, such as getDescription().getEn(), and
         * the first call returns null when the object is absent.
         */
        @SerializedName("description")
        private Description description;
        /**
         * gamePlays is a plain int, and a missing key also leaves 0, so an absent count and a real
         * count of zero look the same.
         */
        @SerializedName("gamePlays")
        private int gamePlays;
        @SerializedName("gamePreviews")
        private GamePreviews gamePreviews;
        @SerializedName("hasIntegratedAds")
        private boolean hasIntegratedAds;
        /**
         * height, width and isPortrait are kept as text; any sizing or orientation check must
         * parse them first, and null means the key was absent.
         */
        @SerializedName("height")
        private String height;
        @SerializedName("isPortrait")
        private String isPortrait;
        @SerializedName("name")
        private Name name;
        @SerializedName("numberOfRatings")
        private int numberOfRatings;
        @SerializedName("privateAllowed")
        private boolean privateAllowed;
        /**
         * rating is a double, so a fractional value such as 4.5 is kept as is; with no "rating"
         * key it reads 0.0, which cannot be told apart from a real zero.
         */
        @SerializedName("rating")
        private double rating;
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private String width;

        public Assets getAssets() {
            return assets;
        }

        public String getCode() {
            return code;
        }

        public String getColorMuted() {
            return colorMuted;
        }

        public String getColorVibrant() {
            return colorVibrant;
        }

        public Description getDescription() {
            return description;
        }

        public int getGamePlays() {
            return gamePlays;
        }

        public GamePreviews getGamePreviews() {
            return gamePreviews;
        }

        public String getHeight() {
            return height;
        }

        public String getIsPortrait() {
            return isPortrait;
        }

        public Name getName() {
            return name;
        }

        public int getNumberOfRatings() {
            return numberOfRatings;
        }

        public double getRating() {
            return rating;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        /**
         * The getter uses the is- prefix in front of a field whose name already starts with has,
         * which gives the name isHasIntegratedAds.
         */
        public boolean isHasIntegratedAds() {
            return hasIntegratedAds;
        }

        public boolean isPrivateAllowed() {
            return privateAllowed;
        }

        public void setAssets(Assets assets) {
            this.assets = assets;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setColorMuted(String colorMuted) {
            this.colorMuted = colorMuted;
        }

        public void setColorVibrant(String colorVibrant) {
            this.colorVibrant = colorVibrant;
        }

        public void setDescription(Description description) {
            this.description = description;
        }

        public void setGamePlays(int gamePlays) {
            this.gamePlays = gamePlays;
        }

        public void setGamePreviews(GamePreviews gamePreviews) {
            this.gamePreviews = gamePreviews;
        }

        public void setHasIntegratedAds(boolean hasIntegratedAds) {
            this.hasIntegratedAds = hasIntegratedAds;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsPortrait(String isPortrait) {
            this.isPortrait = isPortrait;
        }

        public void setName(Name name) {
            this.name = name;
        }

        public void setNumberOfRatings(int numberOfRatings) {
            this.numberOfRatings = numberOfRatings;
        }

        public void setPrivateAllowed(boolean privateAllowed) {
            this.privateAllowed = privateAllowed;
        }

        public void setRating(double rating) {
            this.rating = rating;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Maps only the "en" key of the name object; Gson drops any other language keys in that
         * JSON object because no field matches them.
         */
        public static class Name {
            @SerializedName("en")
            private String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        public static class Description {
            @SerializedName("en")
            private String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        public static class GamePreviews {
            @SerializedName("en")
            private String en;

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        /**
         * Holds seven image entries, each a string taken from the key of the same name in the
         * assets object. getAssets() returns null when that object is absent, so a chain such as
         * getAssets().getThumb() needs a check.
         */
        public static class Assets {
            @SerializedName("brick")
            private String brick;
            @SerializedName("brickTiny")
            private String brickTiny;
            @SerializedName("cover")
            private String cover;
            @SerializedName("coverTiny")
            private String coverTiny;
            @SerializedName("square")
            private String square;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("wall")
            private String wall;

            public String getBrick() {
                return brick;
            }

            public String getBrickTiny() {
                return brickTiny;
            }

            public String getCover() {
                return cover;
            }

            public String getCoverTiny() {
                return coverTiny;
            }

            public String getSquare() {
                return square;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWall() {
                return wall;
            }

            public void setBrick(String brick) {
                this.brick = brick;
            }

            public void setBrickTiny(String brickTiny) {
                this.brickTiny = brickTiny;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverTiny(String coverTiny) {
                this.coverTiny = coverTiny;
            }

            public void setSquare(String square) {
                this.square = square;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setWall(String wall) {
                this.wall = wall;
            }
        }
    }
}
