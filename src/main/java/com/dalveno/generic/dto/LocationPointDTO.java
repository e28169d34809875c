/*
 * Groups stored GPS points into one body sent in a single request. The list is set whole through
 * setPoints; each PointDTO takes all its values in its constructor and has no setters, so a point
 * cannot change after it is built.
 */
package com.dalveno.generic.dto;

import java.util.List;

/** A batch of stored GPS points sent to the server in one request. */
public class LocationPointDTO {
    private List<PointDTO> points;

    public List<PointDTO> getPoints() {
        return points;
    }

    public void setPoints(List<PointDTO> points) {
        this.points = points;
    }

    /**
     * Points go in as built; nothing here sorts them or removes duplicates.
     */
    public static class PointDTO {
        private Long id;
        private Double latitude;
        private Double longitude;
        /**
         * The fix time kept as text; this class neither parses nor checks its format.
         */
        private String locationTime;

        /**
         * Latitude and longitude are both Double, so passing them in the wrong order still
         * compiles; the order is id, latitude, longitude, time.
         */
        public PointDTO(Long id, Double latitude, Double longitude, String locationTime) {
            this.id = id;
            this.latitude = latitude;
            this.longitude = longitude;
            this.locationTime = locationTime;
        }

        public Long getId() {
            return id;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getLocationTime() {
            return locationTime;
        }
    }
}
