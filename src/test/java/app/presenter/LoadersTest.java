/*
 * Checks the master-data loaders against a test backend that is started fresh for each test. Each
 * loader gets the host activity and a callback that appends its ApiResult to the shared results
 * list; it is then executed, and TestBackend.await returns what arrived. Assertions pick each
 * result by its request key and cast its data to the list type that loader delivers. The last test
 * stops the backend between two loads, so the second load fails, and checks that the failure still
 * reports under the loader's key with an EmptyResult and no dialog.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalveno.generic.dto.OrganizationSettingsDTO;
import com.dalveno.generic.dto.VisitStatusDTO;
import com.dalveno.generic.dto.microservice.ProjectStatusDto;
import com.dalveno.generic.dto.microservice.ProjectTypeDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.projectstatus.ProjectStatusTask;
import organization.settings.OrganizationSettingsByNameLoader;
import organization.settings.OrganizationSettingsWithoutLoginLoader;
import site.types.SiteTypeLoader;
import standin.BackendServer;
import standin.TestBackend;
import visit.status.VisitStatusLoader;

/** The master-data loaders: project statuses, site types, visit statuses, organization settings. */
@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own backend; the failure test
     * also stops it partway through.
     */
    private BackendServer server;
    private Activity host;
    /**
     * Shared sink for every loader callback in a test; results::add is the callback given to each
     * loader, so it must be cleared before a second load is awaited.
     */
    private final List<ApiResult> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Robolectric drives the activity through its lifecycle, so it is a live host for the
        // loaders.
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void projectStatusesAndSiteTypesComeUnderTheirKeys() throws Exception {
        new ProjectStatusTask(host, results::add).execute();
        new SiteTypeLoader(host, results::add).execute();
        // Both loads start before the wait, so their results can arrive in either order; the loop
        // below tells them apart by key, not by position.
        TestBackend.await(results, 2);
        for (ApiResult result : results) {
            if (result.getKey().equals(ProjectStatusTask.taskId)) {
                // Index 1 is the second entry of the list; the unchecked cast holds only because
                // data under this key is a list of project statuses.
                assertEquals("Under construction", ((List<ProjectStatusDto>) result.getData()).get(1).getName());
            } else {
                // Any result not under the project-status key must be the site-type one, so an
                // unexpected third key fails here.
                assertEquals(SiteTypeLoader.requestKey, result.getKey());
                assertEquals("Commercial", ((List<ProjectTypeDto>) result.getData()).get(1).getName());
            }
        }
    }

    @Test
    public void visitStatusesAreTheActiveOnesForProjectDistributorAndCustomer() throws Exception {
        new VisitStatusLoader(host, results::add).execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(VisitStatusLoader.requestKey, result.getKey());
        List<VisitStatusDTO> statuses = (List<VisitStatusDTO>) result.getData();
        // Exactly one entry is expected, so any status that should have been filtered out makes
        // this check fail.
        assertEquals(1, statuses.size());
        assertEquals("Visited", statuses.get(0).getName());
    }

    @Test
    public void settingsBeforeSignInAreThoseOfTheOrganizationAndNames() throws Exception {
        // Before sign-in, the organization is given by name along with the setting names wanted.
        new OrganizationSettingsWithoutLoginLoader(host, results::add, "DALVENO", List.of("CURRENCY", "VAT_PERCENT")).execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(OrganizationSettingsWithoutLoginLoader.requestKey, result.getKey());
        List<String> values = new ArrayList<>();
        for (OrganizationSettingsDTO setting : (List<OrganizationSettingsDTO>) result.getData()) values.add(setting.getValue());
        // Values are compared in the order the names were requested.
        assertEquals(List.of("BDT", "15"), values);
    }

    @Test
    public void settingsByNameFailQuietlyWithAnEmptyResult() throws Exception {
        new OrganizationSettingsByNameLoader(host, results::add).loadByNames(List.of("VAT_PERCENT"));
        ApiResult found = TestBackend.await(results);
        assertEquals("15", ((List<OrganizationSettingsDTO>) found.getData()).get(0).getValue());
        // Dropping the first result means the next await can only return the result of the second
        // load.
        results.clear();
        // With the server down, the second request has nothing to reach.
        server.stop();
        new OrganizationSettingsByNameLoader(host, results::add).loadByNames(List.of("VAT_PERCENT"));
        ApiResult failed = TestBackend.await(results);
        assertEquals(OrganizationSettingsByNameLoader.requestKey, failed.getKey());
        // The failure arrives as data of type EmptyResult under the loader's key, and no dialog
        // may appear; that is what failing quietly means here.
        assertTrue(failed.getData() instanceof EmptyResult);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
