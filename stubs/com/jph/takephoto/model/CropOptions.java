/*
 * Stand-in for the TakePhoto library (not served by any registry): crop settings. The stand-in
 * camera's pictures are square, so the 1:1 crop the app asks for leaves them as they are.
 */
package com.jph.takephoto.model;

public class CropOptions {
    public static class Builder {
        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
