/*
 * Binds the mapper contract to turning a CodeVerifyResp auth response into a CodeVerifyModel.
 */
package ru.welratec.lunchbox.data.mappers.interfaces

import ru.welratec.lunchbox.data.mappers.base.EntityMapper
import ru.welratec.lunchbox.data.models.classes.CodeVerifyModel
import ru.welratec.lunchbox.server.response.auth.CodeVerifyResp

interface ICodeVerifyMapper : EntityMapper<CodeVerifyResp, CodeVerifyModel>
