/*
 * Immutable result wrapper that pairs a required status with optional data and an optional
 * message. The nested factory fixes the status for each case, so callers need not build the triple
 * by hand. Equality, hashing and the text form all cover status, data and message together.
 */
package com.welririx.ssdtrv5.ui.prayer.resource;

import com.welririx.ssdtrv5.ui.prayer.resource.status.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

    public static final ResourceFactory factory = new ResourceFactory();

    private final T data;

    private final ResourceStatus status;

    public final T getData() {
        return data;
    }

    public final ResourceStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Resource) {
                Resource resource = (Resource) o;
                if (Intrinsics.areEqual(status, resource.status) && Intrinsics.areEqual(data, resource.data) && Intrinsics.areEqual(message, resource.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ResourceStatus resourceStatus = status;
        // Combined as (status*31 + data)*31 + message, with each null counting as 0; for example,
        // loading(null) hashes to status.hashCode()*961.
        int statusHash = (resourceStatus != null ? resourceStatus.hashCode() : 0) * 31;
        T value = data;
        int partialHash = (statusHash + (value != null ? value.hashCode() : 0)) * 31;
        String text = message;
        return partialHash + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ")";
    }

    /**
     * status is checked at once and a null throws; data and message may both be null.
     */
    public Resource(ResourceStatus status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    private final String message;

    public static final class ResourceFactory {

        private ResourceFactory() {
        }

        /**
         * Only error carries a message, and it must be non-null; data may still come with the
         * failure, while loading and success leave the message null.
         */
        public final <T> Resource<T> error(String msg, T data) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new Resource<>(ResourceStatus.ERROR, data, msg);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(ResourceStatus.LOADING, data, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(ResourceStatus.SUCCESS, data, null);
        }
    }
}
