/*
 * Adds nothing of its own; its only members come from FirestoreClient.
 */
package com.welririx.ssdtrv5.ui.directory.repository;

import com.welririx.ssdtrv5.data.remote.FirestoreClient;

public final class DirectoryRepository extends FirestoreClient {
}
