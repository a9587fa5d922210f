/*
 * Builds the result of an auth code verification: a token plus the user profile mapped through the
 * injected profile mapper.
 */
package ru.welratec.lunchbox.data.mappers

import ru.welratec.lunchbox.data.mappers.interfaces.ICodeVerifyMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileMapper
import ru.welratec.lunchbox.data.models.classes.CodeVerifyModel
import ru.welratec.lunchbox.server.response.auth.CodeVerifyResp

class CodeVerifyModelMapper(
    val profileMapper: IProfileMapper
) : ICodeVerifyMapper {

    /**
     * A missing token becomes an empty string, but a missing profile throws through !!.
     */
    override fun mapFrom(from: CodeVerifyResp) = CodeVerifyModel(
        token = from.token.orEmpty(),
        profile = profileMapper.mapFrom(from.profile!!)
    )
}
