/*
 * Checks the Moshi bound as "Moshi" in netDiModule against review options. It must use a generated
 * adapter, map full and partial objects to ReviewOptionResp, and fail on an object without an id.
 */
package ru.welratec.lunchbox.server.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.welratec.lunchbox.di.netDiModule

class ReviewOptionRespJsonAdapterTest {
    private val moshi = Kodein { import(netDiModule()) }.direct.instance<Moshi>("Moshi")
    private val adapter = moshi.adapter<List<ReviewOptionResp>>(
        Types.newParameterizedType(List::class.java, ReviewOptionResp::class.java)
    )

    @Test
    fun parsesOptionsAndRejectsMissingId() {
        // Moshi codegen adapters print as GeneratedJsonAdapter(Type), so this shows a generated
        // adapter was chosen rather than a reflective one.
        assertTrue(moshi.adapter(ReviewOptionResp::class.java).toString().startsWith("GeneratedJsonAdapter(ReviewOptionResp)"))
        // Equality with ReviewOptionResp(2) means the omitted title and rating take the
        // constructor defaults.
        assertEquals(
            listOf(ReviewOptionResp(1, "Cold food", 2), ReviewOptionResp(2)),
            adapter.fromJson("""[{"id":1,"title":"Cold food","rating":2},{"id":2}]""")
        )
        // Any other exception fails the test. Reaching the next line means the id was treated as
        // optional.
        try {
            adapter.fromJson("""[{"title":"No id"}]""")
            throw AssertionError("missing id was accepted")
        } catch (e: JsonDataException) {
        }
    }
}
