/*
 * Holds one postal address as seven strings and carries it between activities as a Parcelable.
 * fields() gives the members in a fixed order, the array constructor reads that same order, and
 * the parcel is written from fields() and rebuilt through that constructor. That order must
 * therefore stay in step with the child order of the address edit form, which maps form field i to
 * fields()[i].
 */
package com.lantalio.atom.gongyu.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GongyuAddressListResult {
    public static class GongyuAddressInfo implements Parcelable {
        public String realName;
        public String phoneNumber;
        public String provinceName;
        public String cityName;
        public String domainName;
        public String streetAddress;
        public String zipCode;

        public static final Creator<GongyuAddressInfo> CREATOR = new Creator<GongyuAddressInfo>() {
            @Override
            public GongyuAddressInfo createFromParcel(Parcel in) {
                return new GongyuAddressInfo(in.createStringArray());
            }

            @Override
            public GongyuAddressInfo[] newArray(int size) {
                return new GongyuAddressInfo[size];
            }
        };

        public GongyuAddressInfo() {
        }

        /**
         * The array needs at least seven entries; a shorter one throws
         * ArrayIndexOutOfBoundsException, and entries past the seventh are ignored.
         */
        public GongyuAddressInfo(String[] fields) {
            realName = fields[0];
            phoneNumber = fields[1];
            provinceName = fields[2];
            cityName = fields[3];
            domainName = fields[4];
            streetAddress = fields[5];
            zipCode = fields[6];
        }

        public String[] fields() {
            return new String[]{realName, phoneNumber, provinceName, cityName, domainName, streetAddress, zipCode};
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(fields());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** The row text of the saved-address list. */
        @Override
        public String toString() {
            // Null members print as "null", so a blank new address reads "null null null null".
            return realName + " " + provinceName + " " + cityName + " " + streetAddress;
        }
    }
}
