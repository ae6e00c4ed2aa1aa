/*
 * Turns the API's list of terms group models into ClientTerms, dropping groups and country entries
 * that lack required fields. Each kept group holds a map from country ISO code to TermsInfo.
 */
package terms2

import app.extensions.isNotEmptyString
import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.core.models.TermsGroup
import com.dorronex.registration.tc.core.models.TermsInfo
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import com.dorronex.registration.tc.external.ckid.api.ClientTermsInfoModel
import mapper.Mapper

private const val TERMS_COUNTRY_PATH = "api/v2/tc/versionId/"

class ClientTermsMapper(private val baseUrl: String) :
    Mapper<ClientTerms?, List<ClientTermsGroupModel>>() {

    /***
     *
     * empty              -> ClientTerms
     * valid (1 elem)     -> ClientTerms
     * valid (2+ elem)    -> ClientTerms
     * valid + invalid    -> ClientTerms
     * invalid (1+ elem)  -> null
     *
     */
    override fun map(from: List<ClientTermsGroupModel>): ClientTerms? {
        return when {
            from.isEmpty() -> ClientTerms(emptyList())
            else -> {
                // Invalid groups are skipped, so a non-empty input gives null only when every
                // group was dropped.
                val groups = from.mapNotNull { it.toTermsGroup() }
                if (groups.isEmpty()) null else ClientTerms(groups)
            }
        }
    }

    private fun ClientTermsGroupModel.toTermsGroup(): TermsGroup? {
        // A group is kept only when it has a non-empty groupId, passes isValidGroup, has a
        // non-null tcVersions and yields at least one usable version entry. The !! on
        // groupCodeName and groupName relies on the isValidGroup check. If two entries share a
        // country code, toMap keeps the later one.
        return if (groupId.isNullOrEmpty() || !isValidGroup(this) || tcVersions == null) null
        else tcVersions
            .mapNotNull { it.toTermsInfoEntry() }
            .toMap()
            .takeIf { it.isNotEmpty() }
            ?.let { TermsGroup(this.groupId, this.groupCodeName!!, it, this.groupName!!) }
    }

    private fun isValidGroup(model: ClientTermsGroupModel): Boolean {
        return model.groupCodeName.isNotEmptyString() && model.groupName.isNotEmptyString()
    }

    private fun ClientTermsInfoModel.toTermsInfoEntry(): Pair<String, TermsInfo>? {
        return when {
            // An entry needs both a country code and an id. The URL is baseUrl, then
            // TERMS_COUNTRY_PATH, then the id, with no separator added, so any slash before the
            // path must already end baseUrl.
            countryISOCode.isNullOrEmpty() || id.isNullOrEmpty() -> return null
            else -> this.countryISOCode to TermsInfo(this.id, "$baseUrl$TERMS_COUNTRY_PATH${this.id}")
        }
    }
}
