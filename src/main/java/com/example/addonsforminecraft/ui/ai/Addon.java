/*
 * Holds the fields of one addon record: its title, text and type, its download files, download,
 * rate and review statistics, images and tested or required game versions. The getters flatten the
 * nested objects. The URL and download-title getters read only the first element of images or
 * downloads, so they need a non-empty list and throw otherwise.
 */
package com.example.addonsforminecraft.ui.ai;

import java.util.ArrayList;

public class Addon {
    public String title;
    public String text;
    class Downloads {
        public String originUrl ;
        public String url;
        public String _id;
        public int length;
        public String title;
        public String md5;
        }

    class Stat{
        class Download{
            public int count;
            public int ym202007;
            public int ym202008;
        }
        public Download download;

        class Rate{
            public float avg;
            public int count;
        }
        public Rate rate;
        class Review{
            public int count;

        }
        public Review review;

    }
    public Stat stat;

    class Images{
        public String thumbnailUrl;
        public String _id;
        public String originUrl;
        public String url;
        public int width;
        public int height;
    }
    public ArrayList<Images> images;
    class Mcversion{
        public String tested;
        public String required;
    }
    public Mcversion mcversion;
    public String type;
    public ArrayList<Downloads> downloads;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle(){return title;}
    public void setTitle(String T){this.title =T;}
  /**
   * Needs downloads to be non-null and non-empty; it returns the first file's title, which may be
   * null.
   */
  public String getTypeDowload(){return downloads.get(0).title;}
  public void setType(String t){this.type =t;}
    public String getUrl(){return images.get(0).url;}
    public String getVersion(){return mcversion.tested;}
    /**
     * Needs stat and stat.rate to be non-null; stat.download likewise for getDowload below.
     */
    public float getRate(){return stat.rate.avg;}
    public int getDowload(){return stat.download.count;}
    public String getImgDowload(){return images.get(0).originUrl;}

}
